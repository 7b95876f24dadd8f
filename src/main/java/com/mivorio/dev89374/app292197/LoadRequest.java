/*
 * One queued thumbnail job: the tile position and where to deliver the drawable.
 */
package com.mivorio.dev89374.app292197;

final class LoadRequest {
    public ImageCallback callback;
    public int index;
    final ThumbnailLoader owner;

    LoadRequest(ThumbnailLoader owner) {
        this.owner = owner;
    }
}
