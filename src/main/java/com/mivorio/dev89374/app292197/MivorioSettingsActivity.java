/*
 * Shows the preference XML and hooks a change listener onto the analytics item, looked up by the
 * same key that AnalyticsUtil writes.
 */
package com.mivorio.dev89374.app292197;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen holding the analytics on/off switch.
 */
public class MivorioSettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
        // If the XML has no item with this key, findPreference gives null and this call crashes.
        findPreference(getString(R.string.pref_analytics_key))
                .setOnPreferenceChangeListener(new AnalyticsPrefChangeListener());
    }
}
