package com.mivorio.dev89374.app292197;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Runs after a delay. It holds the view weakly so the pending post does not keep it alive, and it
 * skips views already GONE.
 */
final class ViewAnimationStarter implements Runnable {
    private final Animation animation;
    private final WeakReference<View> viewRef;

    public ViewAnimationStarter(View view, Animation animation) {
        this.viewRef = new WeakReference<>(view);
        this.animation = animation;
    }

    public final void run() {
        View view = this.viewRef.get();
        if (view != null && this.animation != null && view.getVisibility() != View.GONE) {
            view.startAnimation(this.animation);
        }
    }
}
