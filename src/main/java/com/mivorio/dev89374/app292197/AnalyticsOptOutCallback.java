/*
 * Registered by AnalyticsTracker.initialize; copies the library's opt-out flag, inverted, into
 * AnalyticsUtil's enabled setting for the tracker's context.
 */
package com.mivorio.dev89374.app292197;

final class AnalyticsOptOutCallback implements com.google.analytics.tracking.android.as {
    final AnalyticsTracker owner;

    AnalyticsOptOutCallback(AnalyticsTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void a(boolean optedOut) {
        AnalyticsUtil.setAnalyticsEnabled(this.owner.context, !optedOut);
    }
}
