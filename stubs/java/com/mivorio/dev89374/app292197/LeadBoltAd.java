/*
 * The layout is one TextView, so the cast in onViewReady holds.
 */
package com.mivorio.dev89374.app292197;

import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the LeadBolt ad SDK, which is not rebuilt here: always available, and its ad is a
 * framework text row that reads "Ad".
 */
class LeadBoltAd extends SlidingAd {
    @Override
    protected int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected boolean isAvailable() {
        return true;
    }

    @Override
    protected boolean onViewReady(View view) {
        ((TextView) view).setText("Ad");
        return true;
    }
}
