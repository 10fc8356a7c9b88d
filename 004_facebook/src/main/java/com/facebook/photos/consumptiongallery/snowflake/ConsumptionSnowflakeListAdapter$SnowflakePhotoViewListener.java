package com.facebook.photos.consumptiongallery.snowflake;

import android.view.View;

import com.facebook.photos.consumptiongallery.Feedback;

/**
 * Relays each photo view callback to the adapter's current listener, read at call time so
 * setListener can change it later.
 */
class ConsumptionSnowflakeListAdapter$SnowflakePhotoViewListener implements ConsumptionSnowflakePhotoView$SnowflakePhotoViewListener {
    final ConsumptionSnowflakeListAdapter adapter;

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
        if (this.adapter.listener != null) {
            this.adapter.listener.onPhotoClicked(photoId);
        }
    }

    @Override
    public final void onFeedbackToggled(Feedback feedback, boolean enabled) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onFeedbackToggled(feedback, enabled);
        }
    }

    @Override
    public final void onFeedbackClicked(Feedback feedback, View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onFeedbackClicked(feedback, view);
        }
    }

    @Override
    public final void onPhotoLongClicked(long photoId) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onPhotoLongClicked(photoId);
        }
    }

    /**
     * Has no effect: the outer listener interface has no primary action method to forward to.
     */
    @Override
    public final void onPrimaryAction() {
        if (this.adapter.listener != null) {
            ConsumptionSnowflakeListAdapter$SnowflakeListAdapterListener consumptionSnowflakeListAdapter$SnowflakeListAdapterListener = this.adapter.listener;
        }
    }

    @Override
    public final void onSecondaryAction() {
        if (this.adapter.listener != null) {
            this.adapter.listener.onSecondaryAction();
        }
    }
}
