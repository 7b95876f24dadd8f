/*
 * Receives a loaded drawable; the loader calls it on its handler's thread.
 */
package com.mivorio.dev89374.app292197;

import android.graphics.drawable.Drawable;

public interface ImageCallback {
    void onDrawableLoaded(Drawable drawable);
}
