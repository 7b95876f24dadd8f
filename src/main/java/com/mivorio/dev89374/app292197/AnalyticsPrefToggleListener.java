/*
 * Handles the analytics preference as a Boolean. It logs the new state and, when the preference is
 * turned off, makes the same library call; it sends no opt-out to the tracker. It always returns
 * true, so the change is stored.
 */
package com.mivorio.dev89374.app292197;

import android.preference.Preference;

final class AnalyticsPrefToggleListener implements Preference.OnPreferenceChangeListener {
    AnalyticsPrefToggleListener() {
    }

    public final boolean onPreferenceChange(Preference p, Object newValue) {
        boolean disabled = !((Boolean) newValue);
        if (disabled) {
            AnalyticsUtil.logMessage("Analytics", "Disabled in Prefs");
            com.google.analytics.tracking.android.v.a().c();
        }
        Placeholder placeholder = PlaceholderHolder.instance;
        if (!disabled) {
            AnalyticsUtil.logMessage("Analytics", "Enabled in Prefs");
        }
        return true;
    }
}
