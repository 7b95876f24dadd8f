/*
 * Posted by LoadWorker for a cache hit. On the handler's thread it reads the cache again and hands
 * the drawable to the request's callback; it skips delivery if the callback or the drawable is
 * missing.
 */
package com.mivorio.dev89374.app292197;

import android.graphics.drawable.Drawable;

final class DeliverCachedTask implements Runnable {
    final LoadRequest request;
    final LoadWorker worker;

    DeliverCachedTask(LoadWorker worker, LoadRequest request) {
        this.worker = worker;
        this.request = request;
    }

    public final void run() {
        if (this.request.callback != null) {
            Drawable drawable = this.worker.owner.cache.getDrawable(this.request.index);
            if (drawable != null) {
                this.request.callback.onDrawableLoaded(drawable);
            }
        }
    }
}
