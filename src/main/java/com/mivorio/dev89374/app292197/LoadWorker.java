/*
 * Body of the loader's background thread. It drains the shared request queue and answers each
 * request either from the cache or by loading that index from the icon TypedArray. A loaded
 * drawable is cached, and delivery is posted to the loader's handler. The worker returns when the
 * queue is empty, which is why getView restarts the thread for new requests.
 */
package com.mivorio.dev89374.app292197;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class LoadWorker implements Runnable {
    final ThumbnailLoader owner;

    LoadWorker(ThumbnailLoader owner) {
        this.owner = owner;
    }

    public final void run() {
        // Locks this worker, so a replacement thread around the same LoadWorker waits until an
        // earlier drain finishes.
        synchronized (this) {
            while (this.owner.queue.size() > 0) {
                LoadRequest request = this.owner.queue.remove(0);
                if (request != null) {
                    // Cache hit: delivery reads the cache again on the handler's thread rather
                    // than passing this drawable along.
                    if (this.owner.cache.hasDrawable(request.index) && this.owner.cache.getDrawable(request.index) != null) {
                        this.owner.handler.post(new DeliverCachedTask(this, request));
                    } else {
                        Context context = null;
                        if (this.owner.contextRef != null) {
                            context = this.owner.contextRef.get();
                        }
                        TypedArray array = null;
                        if (this.owner.typedArrayRef != null) {
                            array = this.owner.typedArrayRef.get();
                        }
                        // The array is held weakly; if it has been collected, it is obtained again
                        // from the context's resources.
                        if (array == null && context != null) {
                            this.owner.reloadIcons(context.getResources());
                            if (this.owner.typedArrayRef != null) {
                                array = this.owner.typedArrayRef.get();
                            }
                        }
                        // A request is dropped with no callback if there is no context or array,
                        // or if its index is outside the checked range or past the array's length.
                        if (!(context == null || array == null || request == null || request.index < 0 || request.index >= 16777215)) {
                            if (request.index < array.length()) {
                                try {
                                    // A missing resource at that index throws NotFoundException,
                                    // which is swallowed, so that request gets no callback.
                                    Drawable drawable = array.getDrawable(request.index);
                                    if (drawable != null) {
                                        // Cached before delivery is posted, so a later getView for
                                        // the same position finds it at once.
                                        this.owner.cache.putDrawable(request.index, drawable);
                                        this.owner.handler.post(new DeliverResultTask(this, request, drawable));
                                    }
                                } catch (Resources.NotFoundException e) {
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
