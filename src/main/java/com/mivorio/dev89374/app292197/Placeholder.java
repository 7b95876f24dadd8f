package com.mivorio.dev89374.app292197;

/**
 * Empty class. PlaceholderHolder creates its only instance.
 */
public final class Placeholder {
    Placeholder() {
    }
}
