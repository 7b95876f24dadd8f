/*
 * Posted by LoadWorker after a drawable is loaded from resources. It runs the callback on the
 * handler's thread with that drawable; in the adapter the callback is an ImageViewTarget. A null
 * callback is skipped.
 */
package com.mivorio.dev89374.app292197;

import android.graphics.drawable.Drawable;

final class DeliverResultTask implements Runnable {
    final Drawable drawable;
    final LoadRequest request;
    final LoadWorker worker;

    DeliverResultTask(LoadWorker worker, LoadRequest request, Drawable drawable) {
        this.worker = worker;
        this.request = request;
        this.drawable = drawable;
    }

    public final void run() {
        if (this.request.callback != null) {
            this.request.callback.onDrawableLoaded(this.drawable);
        }
    }
}
