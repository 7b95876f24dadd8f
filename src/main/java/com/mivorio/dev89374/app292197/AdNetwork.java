/*
 * The dashboard calls resetFallbackIndex first, then showNextFallbackAd with its decor view.
 */
package com.mivorio.dev89374.app292197;

import android.view.View;

/**
 * The fallback chain that AdManager walks; SlidingAd keeps the network that picked it.
 */
public interface AdNetwork {
    void resetFallbackIndex();

    void showNextFallbackAd(View rootView);
}
