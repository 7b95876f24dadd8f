/*
 * Per-row cache of the title, subtitle and thumbnail views, stored as the row view's tag.
 */
package com.mivorio.dev89374.app292197;

import android.widget.ImageView;
import android.widget.TextView;

final class GridViewHolder {
    int flags = 0;
    TextView subtitleView = null;
    TextView titleView = null;
    ImageView thumbView = null;

    GridViewHolder() {
    }
}
