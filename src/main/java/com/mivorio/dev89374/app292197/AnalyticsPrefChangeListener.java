/*
 * Reacts to the analytics on/off preference. A false value is logged and triggers a library call,
 * then the inverted value goes to the shared tracker's setOptOut. Returning true lets the
 * preference keep the new value.
 */
package com.mivorio.dev89374.app292197;

import android.preference.Preference;

final class AnalyticsPrefChangeListener implements Preference.OnPreferenceChangeListener {
    AnalyticsPrefChangeListener() {
    }

    public final boolean onPreferenceChange(Preference p, Object newValue) {
        // newValue must be a non-null Boolean; anything else throws on the cast or the unboxing.
        boolean disabled = !((Boolean) newValue);
        if (disabled) {
            AnalyticsUtil.logMessage("Analytics", "Disabled in Prefs");
            com.google.analytics.tracking.android.v.a().c();
        }
        AnalyticsTracker.getInstance().setOptOut(disabled);
        if (!disabled) {
            AnalyticsUtil.logMessage("Analytics", "Enabled in Prefs");
        }
        return true;
    }
}
