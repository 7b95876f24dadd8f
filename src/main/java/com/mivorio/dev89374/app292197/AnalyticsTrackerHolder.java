/*
 * Holds the single AnalyticsTracker, created when this class is first initialized.
 */
package com.mivorio.dev89374.app292197;

final class AnalyticsTrackerHolder {
    public static final AnalyticsTracker instance = new AnalyticsTracker();
}
