package com.mivorio.dev89374.app292197;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen the app opens on: a grid of activities, sized by DashboardLayoutListener on its first
 * layout.
 */
public class MivorioDashboardActivity extends Activity {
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
}
