/*
 * Implements ImageCache on a Picasso LruCache of bitmaps keyed by the position's decimal string;
 * position 12 is stored under "12". Drawables are turned into bitmaps on the way in. Each read
 * wraps the bitmap in a new BitmapDrawable, using resources from a weakly held context.
 */
package com.mivorio.dev89374.app292197;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruImageCache implements ImageCache {
    private final LruCache cache;
    private final WeakReference<Context> contextRef;

    public LruImageCache(Context context) {
        this.cache = new LruCache(context);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public final Drawable getDrawable(int index) {
        Bitmap bm = this.cache.get(Integer.toString(index));
        Context ctx = this.contextRef.get();
        Resources resources = null;
        if (ctx != null) {
            resources = ctx.getResources();
        }
        Drawable bmd = null;
        // Returns null both on a miss and when the context has been collected, even if the bitmap
        // is cached.
        if (bm != null && resources != null) {
            bmd = new BitmapDrawable(resources, bm);
        }
        return bmd;
    }

    @Override
    public final void putDrawable(int index, Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Non-bitmap drawables are drawn into an ARGB_8888 bitmap at their intrinsic size.
            // Sizes of 0 or less, such as -1 for drawables without an intrinsic size, become 1
            // pixel.
            int w = drawable.getIntrinsicWidth();
            if (w <= 0) {
                w = 1;
            }
            int h = drawable.getIntrinsicHeight();
            if (h <= 0) {
                h = 1;
            }
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        if (bitmap != null) {
            this.cache.set(Integer.toString(index), bitmap);
        }
    }

    @Override
    public final boolean hasDrawable(int key) {
        // Checks with a full lookup, so it agrees with getDrawable except when the context is
        // gone.
        return this.cache.get(Integer.toString(key)) != null;
    }
}
