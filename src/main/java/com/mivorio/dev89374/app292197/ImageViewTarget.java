/*
 * Delivers a loaded thumbnail to an ImageView only if the view's tag still holds the position this
 * target was made for. Example: a row view requested for position 3 but reused for position 7
 * carries tag 7, so the late drawable for 3 is dropped. The view is held through a SoftReference.
 */
package com.mivorio.dev89374.app292197;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements ImageCallback {
    private final int tagId;
    private final SoftReference<ImageView> viewRef;

    public ImageViewTarget(ImageView view, int tag) {
        this.viewRef = new SoftReference<>(view);
        this.tagId = tag;
    }

    @Override
    public final void onDrawableLoaded(Drawable drawable) {
        ImageView view = this.viewRef.get();
        if (view != null) {
            Object tag = view.getTag();
            if (tag instanceof Integer) {
                Integer intTag = (Integer) tag;
                if (intTag.intValue() == this.tagId) {
                    view.setTag(null);
                    view.setImageDrawable(drawable);
                }
            }
        }
    }
}
