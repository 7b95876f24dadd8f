/*
 * An opted-out tracker drops the exception hit, but the earlier handler still runs.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

/**
 * Stand-in for the analytics library, which no registry serves: records an uncaught exception as
 * a hit, dispatches it, then hands on to the handler it replaced.
 */
public class s implements Thread.UncaughtExceptionHandler {
    private final bn tracker;
    private final v dispatcher;
    private final Thread.UncaughtExceptionHandler previous;

    public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler previous, Context context) {
        this.tracker = tracker;
        this.dispatcher = dispatcher;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        tracker.send("exception", thread.getName() + " " + error);
        dispatcher.c();
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
