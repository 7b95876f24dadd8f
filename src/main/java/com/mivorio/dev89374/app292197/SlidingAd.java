/*
 * Base for ad views that are inflated, added to a container and optionally slid away later.
 * Subclasses supply the layout id, whether the ad is available, and setup of the inflated view.
 * AdManager sets network and shown when it picks an ad. show inflates through inflateView, adds
 * the view, and for UP or DOWN schedules a slide animation if the activity is still active.
 */
package com.mivorio.dev89374.app292197;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class SlidingAd {
    /**
     * Set by AdManager.showNextFallbackAd before the ad's view is looked up.
     */
    AdNetwork network;
    boolean shown = false;

    protected abstract int getLayoutId();

    protected abstract boolean isAvailable();

    protected abstract boolean onViewReady(View view);

    public View inflateView(LayoutInflater inflater) {
        int layoutId = getLayoutId();
        if (isAvailable() && inflater != null) {
            // Inflated without a parent, so the root's layout_ attributes from XML are ignored and
            // addView gives it default layout params.
            View view = inflater.inflate(layoutId, null);
            if (view != null) {
                onViewReady(view);
                return view;
            }
        }
        return null;
    }

    public boolean show(Activity activity, ViewGroup containerView, SlideDirection direction) {
        // The Handler created below binds to the calling thread's looper, so show must run on a
        // looper thread. direction must be non-null for the switch.
        if (activity != null && containerView != null) {
            View view = inflateView(activity.getLayoutInflater());
            if (view != null) {
                containerView.addView(view);
                switch (direction) {
                    case UP:
                        if (ActivityStateChecker.isActive(activity)) {
                            Handler handler = new Handler();
                            // Moves the view by its own full height, upward for -1.0, over 500 ms,
                            // starting after a 20000 ms delay.
                            TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                            anim.setDuration(500);
                            anim.setInterpolator(new AccelerateInterpolator(1.0f));
                            anim.setAnimationListener(new SlideAnimationListener(view));
                            handler.postDelayed(new ViewAnimationStarter(view, anim), 20000);
                            break;
                        }
                        break;
                    case DOWN:
                        if (ActivityStateChecker.isActive(activity)) {
                            Handler handler = new Handler();
                            // Same animation, moving down by one view height.
                            TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                            anim.setDuration(500);
                            anim.setInterpolator(new AccelerateInterpolator(1.0f));
                            anim.setAnimationListener(new SlideAnimationListener(view));
                            handler.postDelayed(new ViewAnimationStarter(view, anim), 20000);
                            break;
                        }
                        break;
                }
                // True means the view was added, whether or not an animation was scheduled.
                return true;
            }
        }
        return false;
    }

    protected void onActivityResumed(Activity activity) {
    }

    protected void onActivityCreated(Activity activity) {
    }

    protected void onActivityPaused(Activity activity) {
    }
}
