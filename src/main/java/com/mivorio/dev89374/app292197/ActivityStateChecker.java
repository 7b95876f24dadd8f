/*
 * A static-only predicate, so a finishing activity that is not yet destroyed already counts as
 * inactive.
 */
package com.mivorio.dev89374.app292197;

import android.app.Activity;

/**
 * An activity is active while it is neither finishing nor destroyed.
 */
final class ActivityStateChecker {
    private ActivityStateChecker() {
    }

    static boolean isActive(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
