package com.facebook.photos.consumptiongallery.snowflake;

import android.view.View;

import com.facebook.photos.consumptiongallery.Feedback;

/**
 * Receives photo and feedback actions forwarded from the list items.
 */
public interface ConsumptionSnowflakeListAdapter$SnowflakeListAdapterListener {
    void onPhotoClicked(long photoId);

    void onFeedbackClicked(Feedback feedback, View view);

    void onFeedbackToggled(Feedback feedback, boolean enabled);

    void onPhotoLongClicked(long photoId);

    void onSecondaryAction();
}
