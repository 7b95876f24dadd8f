package com.mivorio.dev89374.app292197;

/**
 * Stand-in for an ad network's SDK, which is not rebuilt here. AdManager never creates one, so it
 * only carries SlidingAd's lifecycle hooks.
 */
abstract class NetworkX extends SlidingAd {
}
