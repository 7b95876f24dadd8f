/*
 * Hits from every tracker share this single list until c empties it.
 */
package com.google.analytics.tracking.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics library, which no registry serves: the dispatcher keeps hits in
 * memory and, having no server to send them to, dispatches them to the log.
 */
public class v {
    private static final v instance = new v();
    private final List<String> hits = new ArrayList<>();
    private int periodSeconds;

    public static v a() {
        return instance;
    }

    public void a(int periodSeconds) {
        this.periodSeconds = periodSeconds;
    }

    public synchronized void c() {
        for (String hit : hits) {
            Log.i("Analytics", "dispatch " + hit);
        }
        hits.clear();
    }

    synchronized void add(String hit) {
        hits.add(hit);
    }
}
