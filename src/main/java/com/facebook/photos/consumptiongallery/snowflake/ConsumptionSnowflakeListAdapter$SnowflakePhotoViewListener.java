/*
 * Forwards taps, like toggles, comment and tag opens, and load notices from the snowflake list's
 * item views to the listener set on the adapter. The adapter builds one relay in its constructor
 * and attaches it to each item view it inflates, so every row reports through the same object.
 * When no listener is set, each callback is dropped.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.view.View;

import com.facebook.photos.consumptiongallery.Feedback;

/**
 * Relays each photo view callback to the adapter's current listener, read at call time so
 * setListener can change it later.
 */
class ConsumptionSnowflakeListAdapter$SnowflakePhotoViewListener implements ConsumptionSnowflakePhotoView$SnowflakePhotoViewListener {
    /**
     * Each callback reads the adapter's package-private listener field through this reference.
     */
    final ConsumptionSnowflakeListAdapter adapter;

    /**
     * Reached from outside this class only through the overload that takes a byte.
     */
    private ConsumptionSnowflakeListAdapter$SnowflakePhotoViewListener(ConsumptionSnowflakeListAdapter consumptionSnowflakeListAdapter) {
        this.adapter = consumptionSnowflakeListAdapter;
    }

    /**
     * The byte argument is ignored and only selects this constructor.
     */
    ConsumptionSnowflakeListAdapter$SnowflakePhotoViewListener(ConsumptionSnowflakeListAdapter consumptionSnowflakeListAdapter, byte ignored) {
        this(consumptionSnowflakeListAdapter);
    }

    @Override
    public final void onPhotoClicked(long photoId) {
        // Calls that arrive before setListener are lost, not queued for a later listener.
        if (this.adapter.listener != null) {
            this.adapter.listener.onPhotoClicked(photoId);
        }
    }

    @Override
    public final void onLikeClicked(Feedback feedback, boolean liked) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onLikeClicked(feedback, liked);
        }
    }

    @Override
    public final void onCommentClicked(Feedback feedback, View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onCommentClicked(feedback, view);
        }
    }

    @Override
    public final void onTagClicked(long photoId) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onTagClicked(photoId);
        }
    }

    @Override
    public final void onPhotoLoaded() {
        if (this.adapter.listener != null) {
            this.adapter.listener.onPhotoLoaded();
        }
    }
}
