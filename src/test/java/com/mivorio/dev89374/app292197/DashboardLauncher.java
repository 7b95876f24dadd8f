/*
 * Runs as a JUnit test but asserts nothing. It builds the dashboard from a launcher intent on a
 * fixed 411x891 dp xxhdpi portrait screen and waits for icon loading. It then prints the grid's
 * size and cells and renders the decor view into a bitmap. Native graphics mode is needed so that
 * drawing produces real pixels.
 */
package com.mivorio.dev89374.app292197;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a tap on its launcher icon would, prints what the dashboard shows and writes
 * it to target/dashboard.png. Run with: mvn -q test -Dtest=DashboardLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class DashboardLauncher {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.mivorio.dev89374.app292197", MivorioDashboardActivity.class.getName());
        MivorioDashboardActivity activity = Robolectric.buildActivity(MivorioDashboardActivity.class, launch)
                .setup().get();
        View root = activity.getWindow().getDecorView();
        GridView grid = activity.findViewById(R.id.gridview);
        // Icons arrive from a worker thread through the main looper, so drawing before this drain
        // would capture blank cells.
        DashboardTest.drain(DashboardTest.loaderOf(activity.gridAdapter));

        System.out.println("columns: " + activity.columnCount + ", cell size: " + activity.cellSize + " px");
        // Only cells currently laid out are listed, because a GridView keeps children just for the
        // rows on screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            TextView title = cell.findViewById(R.id.dashboard_title);
            ImageView icon = cell.findViewById(R.id.dashboard_thumbnail);
            System.out.println("cell " + i + ": " + title.getText() + ", icon " + (DashboardTest.iconShown(icon) ? "shown" : "blank"));
        }
        // At xxhdpi (3 px per dp) the configured screen is 1233x2673 px; the bitmap takes the
        // decor view's measured size.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The relative path resolves against the working directory, and FileOutputStream does not
        // create folders, so target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/dashboard.png")) {
            // PNG is lossless, so the quality argument of 100 is ignored.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/dashboard.png");
    }
}
