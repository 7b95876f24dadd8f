/*
 * Static helpers only: the flag goes to the default shared preferences, and the log line goes out
 * at info level.
 */
package com.mivorio.dev89374.app292197;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

/**
 * Keeps the analytics setting under the settings screen's preference key, and writes the
 * analytics log.
 */
final class AnalyticsUtil {
    private AnalyticsUtil() {
    }

    static void setAnalyticsEnabled(Context context, boolean enabled) {
        // apply writes to disk asynchronously, but later reads in the same process see the new
        // value at once.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(context.getString(R.string.pref_analytics_key), enabled).apply();
    }

    static void logMessage(String tag, String message) {
        Log.i(tag, message);
    }
}
