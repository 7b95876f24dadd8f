/*
 * Shared state for thumbnail loading: the cache, the request queue that getView fills and
 * LoadWorker drains, the handler that delivery tasks are posted to, and a weakly held icon
 * TypedArray. The worker thread is created here but started by the adapter. The adapter also
 * replaces the thread once it has terminated.
 */
package com.mivorio.dev89374.app292197;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ThumbnailLoader {
    WeakReference<Context> contextRef;
    final ImageCache cache;
    private int iconArrayId;
    final Handler handler;
    final LoadWorker worker;
    final ArrayList<LoadRequest> queue;
    Thread workerThread;
    WeakReference<TypedArray> typedArrayRef;

    ThumbnailLoader(ImageCache imageCache, Context context) {
        // Bound to the constructing thread's looper, so the loader must be built on a looper
        // thread, and deliveries run on that thread.
        this.handler = new Handler();
        this.worker = new LoadWorker(this);
        this.workerThread = new Thread(this.worker);
        this.cache = imageCache;
        this.queue = new ArrayList<>();
        this.iconArrayId = R.array.activity_icons;
        this.contextRef = new WeakReference<>(context);
        Resources resources = context.getResources();
        if (resources != null) {
            this.typedArrayRef = new WeakReference<>(resources.obtainTypedArray(R.array.activity_icons));
        }
    }

    public final void recycleTypedArray() {
        if (this.typedArrayRef != null) {
            TypedArray typedArray = this.typedArrayRef.get();
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    /**
     * Recycles the current array first, then obtains the icon array again. LoadWorker also calls
     * this when the weak reference has been cleared.
     */
    public final void reloadIcons(Resources resources) {
        recycleTypedArray();
        if (resources != null) {
            this.typedArrayRef = new WeakReference<>(resources.obtainTypedArray(this.iconArrayId));
        }
    }
}
