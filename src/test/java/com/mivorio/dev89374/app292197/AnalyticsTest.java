/*
 * Robolectric tests of the analytics opt-out path. The settings screen is reached only through the
 * dashboard's menu, and its checkbox is toggled by clicking the first list row. Each result is
 * checked both in default shared preferences and in the info log under the "Analytics" tag.
 * Another test checks that setting up the dashboard leaves the tracker without a context and
 * installs no uncaught-exception handler of type s.
 */
package com.mivorio.dev89374.app292197;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import com.google.analytics.tracking.android.s;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    /**
     * Goes the way a user would: it creates the menu, checks the single item's title, selects it,
     * and builds settings from the intent the dashboard started. A broken menu or a wrong target
     * class therefore fails here.
     */
    static MivorioSettingsActivity openSettingsFromDashboard() {
        MivorioDashboardActivity dashboard = Robolectric.setupActivity(MivorioDashboardActivity.class);
        RoboMenu menu = new RoboMenu(dashboard);
        assertTrue(dashboard.onCreateOptionsMenu(menu));
        MenuItem item = menu.getItem(0);
        assertEquals("Settings", item.getTitle().toString());
        dashboard.onOptionsItemSelected(item);
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(MivorioSettingsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MivorioSettingsActivity.class, next).setup().get();
    }

    static CheckBoxPreference analyticsSwitch(MivorioSettingsActivity settings) {
        return (CheckBoxPreference) settings.findPreference(settings.getString(R.string.pref_analytics_key));
    }

    static List<String> analyticsLog() {
        return ShadowLog.getLogsForTag("Analytics").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void dashboardInitializesTrackerWhichStaysSwitchedOff() {
        Robolectric.setupActivity(MivorioDashboardActivity.class);
        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
        // Even after trackEmpty, the tracker's context is still null and no s handler has replaced
        // the thread default.
        tracker.trackEmpty();
        assertNull(tracker.context);
        assertFalse(Thread.getDefaultUncaughtExceptionHandler() instanceof s);
    }

    @Test
    public void settingsSwitchTurnsAnalyticsOffAndOnAndStoresIt() {
        MivorioSettingsActivity settings = openSettingsFromDashboard();
        CheckBoxPreference analytics = analyticsSwitch(settings);
        assertTrue(analytics.isChecked());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(settings);

        // Each click on row 0 flips the checkbox. The stored value is read with the opposite
        // default, so a missing write fails the check, and each flip must add exactly one log
        // line.
        settings.getListView().performItemClick(null, 0, 0);
        assertFalse(prefs.getBoolean(analytics.getKey(), true));
        assertEquals(List.of("Disabled in Prefs"), analyticsLog());

        settings.getListView().performItemClick(null, 0, 0);
        assertTrue(prefs.getBoolean(analytics.getKey(), false));
        assertEquals(List.of("Disabled in Prefs", "Enabled in Prefs"), analyticsLog());
    }

    @Test
    public void optOutCallbackStoresTheSettingTheScreenShows() {
        AnalyticsTracker tracker = new AnalyticsTracker();
        tracker.context = RuntimeEnvironment.getApplication();
        // The callback gets a tracker holding only the application context; after it is handed
        // true, the settings screen opened afterwards must show the switch unchecked.
        new AnalyticsOptOutCallback(tracker).a(true);
        assertFalse(analyticsSwitch(openSettingsFromDashboard()).isChecked());
    }
}
