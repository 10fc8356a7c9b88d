/*
 * Gets a state only when it differs from the last one reported.
 */
package com.facebook.photos.consumptiongallery.snowflake;

/**
 * Told when the ends of the list reached change.
 */
public interface ListViewEdgeController$ListViewEdgeListener {
    void onEdgeStateChanged(ListViewEdgeController$EdgeState state);
}
