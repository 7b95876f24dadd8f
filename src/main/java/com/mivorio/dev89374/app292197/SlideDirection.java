/*
 * Only two vertical choices, passed as show's third argument.
 */
package com.mivorio.dev89374.app292197;

/**
 * The way a SlidingAd leaves its container.
 */
public enum SlideDirection {
    UP,
    DOWN
}
