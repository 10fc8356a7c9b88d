package com.facebook.widget.tiles;

/**
 * Listener for the end of a thread tile's image loading.
 */
public interface ThreadTileDrawableController$OnFinishedLoadingListener {
}
