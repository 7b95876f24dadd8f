/*
 * A static pass-through to findViewById, which searches the root and its descendants.
 */
package com.mivorio.dev89374.app292197;

import android.view.View;

/**
 * Looks up a view by id under a root view.
 */
final class ViewFinder {
    private ViewFinder() {
    }

    static View findView(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
