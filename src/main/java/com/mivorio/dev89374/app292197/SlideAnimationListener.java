/*
 * Keeps one view per animation; GONE rather than INVISIBLE frees the view's layout space once the
 * slide finishes, and the start and repeat events are ignored.
 */
package com.mivorio.dev89374.app292197;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the ad's view once its slide-out ends.
 */
final class SlideAnimationListener implements Animation.AnimationListener {
    private final View view;

    SlideAnimationListener(View view) {
        this.view = view;
    }

    public final void onAnimationStart(Animation animation) {
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationEnd(Animation animation) {
        this.view.setVisibility(View.GONE);
    }
}
