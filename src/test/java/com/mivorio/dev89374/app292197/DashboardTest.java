/*
 * Robolectric tests of the dashboard grid on a 411x891 dp xxhdpi portrait screen unless a test
 * overrides it. They cover cell content per string-array entry, the column and cell-size
 * arithmetic, and the background icon path. Icons come from ThumbnailLoader, whose worker thread
 * reads a weakly held TypedArray and posts results to the main looper. The helpers reach the
 * adapter's loader by reflection and let the thread and the looper finish before asserting.
 * Further tests check that a result for a recycled cell is dropped, that an out-of-range index is
 * skipped, and that the icon array follows the activity's restart and destroy.
 */
package com.mivorio.dev89374.app292197;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class DashboardTest {

    /**
     * Reads the adapter's own field, so tests wait on the very loader its cells use rather than on
     * a new one.
     */
    static ThumbnailLoader loaderOf(ActivityGridAdapter adapter) throws Exception {
        Field field = ActivityGridAdapter.class.getDeclaredField("thumbnailLoader");
        field.setAccessible(true);
        return (ThumbnailLoader) field.get(adapter);
    }

    /** Lets the worker thread finish, then runs what it posted to the main thread. */
    static void drain(ThumbnailLoader loader) throws Exception {
        // join gives up after 5 s even if the worker is still running, so a stuck worker shows up
        // as missing icons instead of a hung test.
        loader.workerThread.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A blanked cell holds a BitmapDrawable without a bitmap. */
    static boolean iconShown(ImageView icon) {
        // A null drawable or a ColorDrawable also counts as not shown.
        Drawable drawable = icon.getDrawable();
        return drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null;
    }

    @Test
    public void gridShowsOneCellPerTitleWithHiddenSubtitleAndIcon() throws Exception {
        MivorioDashboardActivity activity = Robolectric.setupActivity(MivorioDashboardActivity.class);
        drain(loaderOf(activity.gridAdapter));
        GridView grid = activity.findViewById(R.id.gridview);
        String[] titles = activity.getResources().getStringArray(R.array.activity_titles);
        String[] subtitles = activity.getResources().getStringArray(R.array.activity_subtitles);
        // Grid children are only the visible cells, so this count holds only while every title
        // fits on the screen.
        assertEquals(titles.length, grid.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(titles[i], ((TextView) cell.findViewById(R.id.dashboard_title)).getText().toString());
            TextView subtitle = cell.findViewById(R.id.dashboard_subtitle);
            assertEquals(subtitles[i], subtitle.getText().toString());
            // Subtitles are bound to their text but kept GONE.
            assertEquals(View.GONE, subtitle.getVisibility());
            assertTrue(iconShown(cell.findViewById(R.id.dashboard_thumbnail)));
        }
    }

    @Test
    public void portraitGridHasThreeColumnsOfSquareCells() {
        MivorioDashboardActivity activity = Robolectric.setupActivity(MivorioDashboardActivity.class);
        GridView grid = activity.findViewById(R.id.gridview);
        // Portrait gives 3 columns, each the grid width divided by 3 with integer truncation. The
        // first cell is square: its layout width and its measured height both equal cellSize.
        assertEquals(3, activity.columnCount);
        assertEquals(3, grid.getNumColumns());
        assertEquals(grid.getWidth() / 3, activity.cellSize);
        assertEquals(activity.cellSize, grid.getChildAt(0).getLayoutParams().width);
        assertEquals(activity.cellSize, grid.getChildAt(0).getHeight());
    }

    @Test
    @Config(qualifiers = "w891dp-h411dp-land-xxhdpi")
    public void landscapeCellIsCappedByScreenHeightAndColumnsRoundUp() {
        // Width 2673, height 1233, padding 18: cell min(885, 405) = 405, 2655 / 405 = 6.56,
        // rounded up to 7 columns of 2673 / 7 = 381.
        MivorioDashboardActivity activity = Robolectric.setupActivity(MivorioDashboardActivity.class);
        assertEquals(7, activity.columnCount);
        assertEquals(381, activity.cellSize);
    }

    @Test
    public void iconArrivesFromWorkerAndIsCachedForRebind() throws Exception {
        MivorioDashboardActivity activity = Robolectric.setupActivity(MivorioDashboardActivity.class);
        GridView grid = activity.findViewById(R.id.gridview);
        // A second adapter with its own loader, so before drain the cell at position 2 must not
        // show an icon yet.
        ActivityGridAdapter adapter = new ActivityGridAdapter(activity);
        View cell = adapter.getView(2, null, grid);
        ImageView icon = cell.findViewById(R.id.dashboard_thumbnail);
        assertFalse(iconShown(icon));
        drain(loaderOf(adapter));
        assertTrue(iconShown(icon));

        // Rebinding the same view to position 3 and then back to 2 must show the icon without
        // another drain. The null tag means no load is left waiting on this view.
        adapter.getView(2, adapter.getView(3, cell, grid), grid);
        assertTrue(iconShown(icon));
        assertNull(icon.getTag());
    }

    @Test
    public void resultForARecycledCellIsDropped() {
        // Tag 5 is the position the view now shows, so a result for position 2 must leave both the
        // drawable and the tag untouched.
        ImageView view = new ImageView(Robolectric.setupActivity(MivorioDashboardActivity.class));
        view.setTag(5);
        new ImageViewTarget(view, 2).onDrawableLoaded(new ColorDrawable());
        assertNull(view.getDrawable());
        assertEquals(5, view.getTag());
    }

    @Test
    public void workerDropsIndexPastTheArrayAndReobtainsACollectedArray() {
        MivorioDashboardActivity activity = Robolectric.setupActivity(MivorioDashboardActivity.class);
        ThumbnailLoader loader = new ThumbnailLoader(new LruImageCache(activity), activity);
        // An emptied weak reference, as if the array had been collected, forces the worker to
        // obtain it again.
        loader.typedArrayRef = new WeakReference<>(null);
        List<Integer> delivered = new ArrayList<>();
        // The icon array has six entries (indexes 0 to 5), so index 1 is delivered and index 6 is
        // skipped.
        for (int index : new int[] {1, 6}) {
            LoadRequest request = new LoadRequest(loader);
            request.index = index;
            request.callback = drawable -> delivered.add(index);
            loader.queue.add(request);
        }
        // Calling run on the test thread returns after both queued requests; the deliveries then
        // wait on the main looper until idle runs them.
        loader.worker.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1), delivered);
        assertNotNull(loader.typedArrayRef.get());
    }

    @Test
    public void iconArrayIsRecycledOnDestroyAndObtainedAgainOnRestart() throws Exception {
        ActivityController<MivorioDashboardActivity> controller =
                Robolectric.buildActivity(MivorioDashboardActivity.class).setup();
        ThumbnailLoader loader = loaderOf(controller.get().gridAdapter);
        WeakReference<?> before = loader.typedArrayRef;
        // The full pause, stop, restart path reaches onRestart, where the adapter reloads and
        // replaces the weak reference.
        controller.pause().stop().restart().start().resume();
        assertNotSame(before, loader.typedArrayRef);
        TypedArray icons = loader.typedArrayRef.get();
        assertEquals(6, icons.length());

        // destroy reaches onDestroy, where the adapter recycles the array; a recycled TypedArray
        // throws on length.
        controller.pause().stop().destroy();
        assertThrows(RuntimeException.class, icons::length);
    }
}
