package com.mivorio.dev89374.app292197;

/**
 * Empty class. The byte constructor lets PlaceholderHolder create its only instance.
 */
public final class Placeholder {
    Placeholder(byte b) {
        this();
    }

    private Placeholder() {
    }
}
