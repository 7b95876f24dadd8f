/*
 * One process-wide instance, trackers cached by id, and an opt-out flag that listeners read
 * synchronously.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics library, which no registry serves: the process's one instance, its
 * trackers by tracking id, and the opt-out state that stops every hit.
 */
public class ap {
    private static ap instance;
    private final Map<String, bn> trackers = new HashMap<>();
    private volatile boolean optedOut;

    private ap() {
    }

    public static synchronized ap a(Context context) {
        if (instance == null) {
            instance = new ap();
        }
        return instance;
    }

    public synchronized bn a(String trackingId) {
        return trackers.computeIfAbsent(trackingId, id -> new bn(this, id));
    }

    public void a(as listener) {
        listener.a(optedOut);
    }

    public void b(boolean optedOut) {
        this.optedOut = optedOut;
    }

    boolean isOptedOut() {
        return optedOut;
    }
}
