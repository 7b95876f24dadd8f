/*
 * Drawable store keyed by tile position, shared by the loader and its worker.
 */
package com.mivorio.dev89374.app292197;

import android.graphics.drawable.Drawable;

public interface ImageCache {
    Drawable getDrawable(int index);

    boolean hasDrawable(int index);

    void putDrawable(int index, Drawable drawable);
}
