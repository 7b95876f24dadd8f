/*
 * Sizes the dashboard grid once its width is known. On the first global layout it derives a square
 * cell size and a column count and stores them on the activity. It then passes the cell size to
 * the adapter, unregisters itself and attaches the adapter.
 */
package com.mivorio.dev89374.app292197;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.GridView;

final class DashboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MivorioDashboardActivity dashboardActivity;

    DashboardLayoutListener(MivorioDashboardActivity dashboardActivity) {
        this.dashboardActivity = dashboardActivity;
    }

    public final void onGlobalLayout() {
        GridView gridview = this.dashboardActivity.findViewById(R.id.gridview);
        if (gridview != null) {
            // Padding is 3dp rounded to whole pixels, then doubled for both sides. At density 2.0
            // that is 6, then 12.
            int padding = (int) ((this.dashboardActivity.getResources().getDisplayMetrics().density * 3.0F) + 0.5F);
            padding *= 2;
            int availableWidth = gridview.getWidth() - padding;
            // In landscape, cells are also capped by a third of the screen height.
            if (this.dashboardActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                WindowManager w = (WindowManager) this.dashboardActivity.getSystemService(Context.WINDOW_SERVICE);
                dashboardActivity.cellSize = Math.min(availableWidth / 3, (w.getDefaultDisplay().getHeight() - padding) / 3);
            } else {
                dashboardActivity.cellSize = availableWidth / 3;
            }
            // Columns round up only when more than half a cell is left over. Example: width 1080
            // in portrait with padding 12 gives 1068 available, a 356 cell and 3 columns, and the
            // final cell is 1080/3 = 360. With 1000 available and a 280 cell, 1000/280 is about
            // 3.57, which is above 3.5, so there are 4 columns.
            this.dashboardActivity.columnCount = availableWidth / this.dashboardActivity.cellSize;
            if (this.dashboardActivity.columnCount + 0.5d < ((double) availableWidth) / this.dashboardActivity.cellSize) {
                dashboardActivity.columnCount = this.dashboardActivity.columnCount + 1;
            }
            // Recomputed over the full width so the columns fill the grid exactly.
            dashboardActivity.cellSize = gridview.getWidth() / this.dashboardActivity.columnCount;
            if (dashboardActivity.gridAdapter != null) {
                dashboardActivity.gridAdapter.setCellSize(this.dashboardActivity.cellSize);
            }
            // Removed before setAdapter so the relayout it causes does not run this method again.
            // The cell size is set first because newView reads it.
            gridview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            gridview.setNumColumns(this.dashboardActivity.columnCount);
            gridview.setAdapter(this.dashboardActivity.gridAdapter);
        }
    }
}
