/*
 * Wraps an analytics library tracker behind the shared instance in AnalyticsTrackerHolder.
 * initialize builds the tracker from the application context. The first call that builds it also
 * registers an opt-out callback and installs an exception handler in front of the existing default
 * one. Tracking calls do nothing until a tracker exists or while the static enabled flag is false.
 */
package com.mivorio.dev89374.app292197;

import android.content.Context;

public final class AnalyticsTracker {
    private static boolean enabled = false;
    Context context;
    private com.google.analytics.tracking.android.ap tracker;
    private com.google.analytics.tracking.android.bn defaultTracker;

    AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return AnalyticsTrackerHolder.instance;
    }

    public final void initialize(Context context) {
        // Captured before context is assigned. The one-time setup below therefore runs only on a
        // call made while no context was stored yet, and only if a tracker was built on that call.
        boolean firstInit = this.context == null;
        if (context != null && enabled) {
            this.context = context.getApplicationContext();
            this.tracker = com.google.analytics.tracking.android.ap.a(context);
            this.defaultTracker = this.tracker.a("UA-00000000-0");
            this.defaultTracker.a(true);
            this.defaultTracker.b("4.0.2");
        }
        if (firstInit && this.defaultTracker != null) {
            setOptOutListener(new AnalyticsOptOutCallback(this));
            com.google.analytics.tracking.android.v.a().a(300);
            // The previous default handler is passed into the new one, which then replaces it as
            // the process-wide default.
            Thread.setDefaultUncaughtExceptionHandler(new com.google.analytics.tracking.android.s(this.defaultTracker,
                    com.google.analytics.tracking.android.v.a(), Thread.getDefaultUncaughtExceptionHandler(), this.context));
        }
    }

    public final void setOptOutListener(com.google.analytics.tracking.android.as listener) {
        if (this.tracker != null) {
            this.tracker.a(listener);
        }
    }

    public final void trackScreen(String screenName) {
        if (this.defaultTracker != null && enabled) {
            this.defaultTracker.c(screenName);
        }
    }

    public final void trackEvent(String category, String type, String label, Long value) {
        if (this.defaultTracker != null && enabled) {
            // A null label is replaced by the package name; empty strings are sent unchanged.
            if (label == null) {
                label = "com.mivorio.dev89374.app292197";
            }
            this.defaultTracker.a(category, type, label, value);
        }
    }

    public final void setOptOut(boolean optOut) {
        if (this.tracker != null) {
            this.tracker.b(optOut);
        }
    }

    public final void trackEmpty() {
        trackEvent("", "", "", Long.valueOf(0));
    }
}
