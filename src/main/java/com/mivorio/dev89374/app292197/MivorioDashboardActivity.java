/*
 * Launcher screen that builds the grid adapter, lets a layout listener size the grid, and forwards
 * create, resume and pause to AdManager's static hooks. On create it also restarts the ad fallback
 * chain and starts analytics for the "Dashboard" screen. The adapter's icon array is reloaded on
 * restart and recycled on destroy, and the one menu item opens settings.
 */
package com.mivorio.dev89374.app292197;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The screen the app opens on: a grid of activities, sized by DashboardLayoutListener on its first
 * layout.
 */
public class MivorioDashboardActivity extends Activity {
    /**
     * Written by the layout listener once the grid is measured; until then both stay at Java's
     * default of zero.
     */
    int cellSize;
    int columnCount;
    ActivityGridAdapter gridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mivorio_dashboard);
        gridAdapter = new ActivityGridAdapter(this);
        findViewById(R.id.gridview).getViewTreeObserver()
                .addOnGlobalLayoutListener(new DashboardLayoutListener(this));
        AdManager.onActivityCreated(this);
        AdManager adManager = new AdManager();
        adManager.resetFallbackIndex();
        adManager.showNextFallbackAd(getWindow().getDecorView());
        AnalyticsTracker.getInstance().initialize(this);
        AnalyticsTracker.getInstance().trackScreen("Dashboard");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        AdManager.onActivityPaused(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        gridAdapter.reloadResources(this);
    }

    @Override
    protected void onDestroy() {
        gridAdapter.recycle();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item opens settings, because the menu only ever holds the one item added above.
        startActivity(new Intent(this, MivorioSettingsActivity.class));
        return true;
    }
}
