/*
 * Holds the single Placeholder, created when this class is first initialized.
 */
package com.mivorio.dev89374.app292197;

final class PlaceholderHolder {
    public static final Placeholder instance = new Placeholder();
}
