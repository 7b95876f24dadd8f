/*
 * A single callback receiving the opt-out flag.
 */
package com.google.analytics.tracking.android;

/**
 * Stand-in for the analytics library, which no registry serves: told the opt-out state.
 */
public interface as {
    void a(boolean optedOut);
}
