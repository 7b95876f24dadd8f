/*
 * Feeds a grid of activity tiles. Titles and subtitles come from string array resources. Each
 * tile's thumbnail comes from a ThumbnailLoader, which checks an LruImageCache first and otherwise
 * queues a request for its background worker thread. getView reuses row views through a
 * GridViewHolder, tags the thumbnail view with its position, and leaves the thumbnail blank until
 * the loader posts the drawable back. setCellSize should be called before rows are inflated,
 * because newView fixes each cell's square size when the view is created.
 */
package com.mivorio.dev89374.app292197;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

public class ActivityGridAdapter extends BaseAdapter {
    private final Context context;
    private int backgroundColor;
    protected final LayoutInflater inflater;
    private TypedArray iconArray;
    protected int rowLayoutId;
    private String[] subtitles;
    protected int subtitleViewId;
    protected int thumbnailViewId;
    private ThumbnailLoader thumbnailLoader = null;
    private String[] titles;
    protected int titleViewId;
    private Bitmap placeholder = null;
    /**
     * Side of the square cell in pixels. It stays 0 until setCellSize is called, and views
     * inflated before then keep the size they got.
     */
    private int cellSize;

    public ActivityGridAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.rowLayoutId = R.layout.mivorio_dashboard_gallery_row;
        this.thumbnailViewId = R.id.dashboard_thumbnail;
        this.titleViewId = R.id.dashboard_title;
        this.subtitleViewId = R.id.dashboard_subtitle;
        Resources resources = context.getResources();
        if (resources != null) {
            titles = resources.getStringArray(R.array.activity_titles);
            subtitles = resources.getStringArray(R.array.activity_subtitles);
            // The loader gets its own LruImageCache, and both keep this context only through weak
            // references.
            thumbnailLoader = new ThumbnailLoader(new LruImageCache(context), context);
            try {
                backgroundColor = resources.getColor(R.color.secondary_color);
                // Returning here skips the fallback below. Reaching the fallback means either
                // there were no resources or the color lookup threw NotFoundException.
                return;
            } catch (Resources.NotFoundException e) {
            }
        }
        // Fixed ARGB fallback, used when resources are null or the color is missing.
        backgroundColor = -16743231;
    }

    public View newView(ViewGroup parent) {
        // Passing the parent supplies layout params without attaching the view; the grid attaches
        // it later.
        View view = inflater.inflate(rowLayoutId, parent, false);
        if (view != null) {
            // AbsListView params replace the inflated ones so the cell is exactly cellSize by
            // cellSize.
            view.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
            GridViewHolder holder = new GridViewHolder();
            holder.titleView = view.findViewById(titleViewId);
            holder.subtitleView = view.findViewById(subtitleViewId);
            holder.thumbView = view.findViewById(thumbnailViewId);
            // The holder is stored as the tag so getView can skip findViewById when a row view is
            // recycled.
            view.setTag(holder);
        }
        return view;
    }

    /**
     * Cells made from now on are this many pixels wide and high.
     */
    public void setCellSize(int cellSize) {
        this.cellSize = cellSize;
    }

    /**
     * Releases the TypedArrays held by this adapter and by the loader; call it when the grid is no
     * longer needed.
     */
    public final void recycle() {
        if (iconArray != null) {
            iconArray.recycle();
        }
        if (thumbnailLoader != null) {
            thumbnailLoader.recycleTypedArray();
        }
    }

    /**
     * Makes the loader obtain its icon array again from the given context. Does nothing if ctx or
     * the loader is null.
     */
    public final void reloadResources(Context ctx) {
        if (!(ctx == null || thumbnailLoader == null)) {
            Resources res = ctx.getResources();
            if (res != null) {
                thumbnailLoader.reloadIcons(res);
            }
        }
    }

    /**
     * One tile per title. Subtitles are indexed by the same position, so the subtitle array must
     * be at least as long as the title array.
     */
    public int getCount() {
        return titles.length;
    }

    /**
     * Tiles are identified by position only; no item object is exposed.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * IDs are positions, and they stay stable because the title array is only assigned in the
     * constructor.
     */
    public boolean hasStableIds() {
        return true;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = newView(parent);
        }
        if (view != null) {
            GridViewHolder holder = (GridViewHolder) view.getTag();
            if (holder != null) {
                Drawable drw;
                if (holder.thumbView != null) {
                    // The target remembers this position. The tag set next lets it detect that the
                    // view was reused before the load finished.
                    ImageViewTarget target = new ImageViewTarget(holder.thumbView, position);
                    holder.thumbView.setTag(Integer.valueOf(position));
                    ThumbnailLoader loader = thumbnailLoader;
                    // Use the cached thumbnail, or queue it for the background loader.
                    drw = null;
                    // Cache hit: the drawable is shown at once and no request is queued.
                    if (loader.cache.hasDrawable(position)) {
                        drw = loader.cache.getDrawable(position);
                    }
                    if (drw == null) {
                        LoadRequest request = new LoadRequest(loader);
                        request.index = position;
                        request.callback = target;
                        loader.queue.add(request);
                        // The worker returns once the queue is empty, and a Thread can only be
                        // started once. So a terminated thread is replaced by a new Thread around
                        // the same LoadWorker.
                        if (loader.workerThread.getState() == Thread.State.NEW) {
                            loader.workerThread.start();
                        } else if (loader.workerThread.getState() == Thread.State.TERMINATED) {
                            loader.workerThread = new Thread(loader.worker);
                            loader.workerThread.start();
                        }
                    }
                    if (drw != null) {
                        holder.thumbView.setImageDrawable(drw);
                        // Clearing the tag makes any target still pending for this view ignore its
                        // result.
                        holder.thumbView.setTag(null);
                    } else {
                        // Stays blank until the worker posts the drawable through the target.
                        holder.thumbView.setImageBitmap(null);
                    }
                }
                if (holder.subtitleView != null) {
                    holder.subtitleView.setText(subtitles[position]);
                    // The subtitle text is filled in, but the view is always hidden.
                    holder.subtitleView.setVisibility(View.GONE);
                }
                if (holder.titleView != null) {
                    holder.titleView.setText(titles[position]);
                }
            }
        }
        return view;
    }
}
