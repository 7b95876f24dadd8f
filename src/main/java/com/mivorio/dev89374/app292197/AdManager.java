/*
 * Keeps static references to several ad network wrappers and forwards activity lifecycle events,
 * in a fixed order, to whichever of them exist. It also implements AdNetwork's fallback rotation:
 * a static index advances on each showNextFallbackAd call and selects an ad wrapper. The chosen
 * wrapper is bound to this manager, marked shown and handed the matching view found under the
 * given root. All state is static, so every AdManager instance shares one fallback index and one
 * set of network objects.
 */
package com.mivorio.dev89374.app292197;

import android.app.Activity;
import android.view.View;

public final class AdManager implements AdNetwork {
    private static int bannerSlot = -1;
    private static int exitSlot = -1;
    private static int feedSlot = -1;
    private static int footerSlot = -1;
    private static int headerSlot = -1;
    private static int iconSlot = -1;
    private static int interstitialSlot = -1;
    /**
     * Compile-time constants read by the static initializer and by showNextFallbackAd.
     */
    private static final boolean leadBoltEnabled = false;
    private static final boolean otherNetworkEnabled = false;
    private static int moreAppsSlot = -1;
    private static int nativeSlot = -1;
    private static int offerwallSlot = -1;
    private static int popupSlot = -1;
    private static int rewardSlot = -1;
    private static int sliderSlot = -1;
    private static int splashSlot = -1;
    private static int videoSlot = -1;
    private static int zeroSlot = 0;
    private static PrimaryAdNetwork primaryNetwork;
    private static SecondaryAdNetwork secondaryNetwork;
    private static TertiaryAdNetwork tertiaryNetwork;
    private static QuaternaryAdNetwork quaternaryNetwork;
    private static LeadBoltAd leadBoltNetwork;
    private static NetworkX networkX;
    private static NetworkZ networkZ;
    private static LastAdNetwork lastNetwork;
    /**
     * Shared fallback position. resetFallbackIndex sets it to 0, and each showNextFallbackAd call
     * with a non-null root raises it by one before scanning.
     */
    private static int fallbackIndex = 0;
    private static boolean adsLoaded = false;
    /**
     * Upper bound for the fallback scan, fixed when the class is loaded.
     */
    private static final int maxFallbackIndex;

    static {
        int leadBoltSlots;
        if (leadBoltEnabled) {
            leadBoltSlots = 1;
        } else {
            leadBoltSlots = 0;
        }
        // With leadBoltEnabled false, leadBoltSlots is 0 and max(0, 7) gives 7. With it true,
        // max(1, 7) would still give 7.
        maxFallbackIndex = Math.max(leadBoltSlots, 7);
    }

    /**
     * Each network that is null is skipped; the others receive the event in declaration order.
     */
    static void onActivityCreated(Activity activity) {
        if (primaryNetwork != null) {
            primaryNetwork.onActivityCreated(activity);
        }
        if (secondaryNetwork != null) {
            secondaryNetwork.onActivityCreated(activity);
        }
        if (tertiaryNetwork != null) {
            tertiaryNetwork.onActivityCreated(activity);
        }
        if (quaternaryNetwork != null) {
            quaternaryNetwork.onActivityCreated(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onActivityCreated(activity);
        }
        if (networkX != null) {
            networkX.onActivityCreated(activity);
        }
        if (networkZ != null) {
            networkZ.onActivityCreated(activity);
        }
        if (lastNetwork != null) {
            lastNetwork.onActivityCreated(activity);
        }
    }

    static void readNetworks() {
        if (primaryNetwork != null) {
            PrimaryAdNetwork network = primaryNetwork;
        }
        if (secondaryNetwork != null) {
            SecondaryAdNetwork network = secondaryNetwork;
        }
        if (tertiaryNetwork != null) {
            TertiaryAdNetwork network = tertiaryNetwork;
        }
        if (quaternaryNetwork != null) {
            QuaternaryAdNetwork network = quaternaryNetwork;
        }
        if (leadBoltNetwork != null) {
            LeadBoltAd network = leadBoltNetwork;
        }
        if (networkX != null) {
            NetworkX network = networkX;
        }
        if (networkZ != null) {
            NetworkZ network = networkZ;
        }
        if (lastNetwork != null) {
            LastAdNetwork network = lastNetwork;
        }
    }

    /**
     * Same null-checked fan-out and order as onActivityCreated.
     */
    static void onActivityResumed(Activity activity) {
        if (primaryNetwork != null) {
            primaryNetwork.onActivityResumed(activity);
        }
        if (secondaryNetwork != null) {
            secondaryNetwork.onActivityResumed(activity);
        }
        if (tertiaryNetwork != null) {
            tertiaryNetwork.onActivityResumed(activity);
        }
        if (quaternaryNetwork != null) {
            quaternaryNetwork.onActivityResumed(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onActivityResumed(activity);
        }
        if (networkX != null) {
            networkX.onActivityResumed(activity);
        }
        if (networkZ != null) {
            networkZ.onActivityResumed(activity);
        }
        if (lastNetwork != null) {
            lastNetwork.onActivityResumed(activity);
        }
    }

    /**
     * Pause is forwarded in the same order as create and resume, not in reverse.
     */
    static void onActivityPaused(Activity activity) {
        if (primaryNetwork != null) {
            primaryNetwork.onActivityPaused(activity);
        }
        if (secondaryNetwork != null) {
            secondaryNetwork.onActivityPaused(activity);
        }
        if (tertiaryNetwork != null) {
            tertiaryNetwork.onActivityPaused(activity);
        }
        if (quaternaryNetwork != null) {
            quaternaryNetwork.onActivityPaused(activity);
        }
        if (leadBoltNetwork != null) {
            leadBoltNetwork.onActivityPaused(activity);
        }
        if (networkX != null) {
            networkX.onActivityPaused(activity);
        }
        if (networkZ != null) {
            networkZ.onActivityPaused(activity);
        }
        if (lastNetwork != null) {
            lastNetwork.onActivityPaused(activity);
        }
    }

    @Override
    public final void resetFallbackIndex() {
        fallbackIndex = 0;
    }

    @Override
    public final void showNextFallbackAd(View rootView) {
        // A null root does nothing and leaves the index unchanged.
        if (rootView != null) {
            SlidingAd ad = null;
            // The index is advanced and stored before the scan, so each call with a non-null root
            // uses up one step even when no ad is chosen. Example: starting from 0, the stored
            // index becomes 1 and the scan covers 1 through maxFallbackIndex.
            int index = fallbackIndex + 1;
            fallbackIndex = index;
            while (index <= maxFallbackIndex) {
                // An index selects a network only when that network's flag is on. The LeadBolt
                // wrapper is created on its first match and reused after that.
                if (leadBoltEnabled && index == -1) {
                    if (leadBoltNetwork == null) {
                        leadBoltNetwork = new LeadBoltAd();
                    }
                    ad = leadBoltNetwork;
                    break;
                } else {
                    // Indexes that match nothing are skipped; if none match, the scan ends past
                    // maxFallbackIndex with ad still null.
                    index++;
                }
            }
            if (ad != null) {
                // Links the ad back to this manager and flags it as shown before its view is
                // looked up.
                ad.network = this;
                ad.shown = true;
            }
            if (ad != null) {
                // The ad's layout id is searched under rootView. onViewReady runs only if that
                // view exists in the current hierarchy, and its return value is ignored.
                View view = ViewFinder.findView(rootView, ad.getLayoutId());
                if (view != null) {
                    ad.onViewReady(view);
                }
            }
        }
    }
}
