package com.facebook.photos.consumptiongallery.snowflake;

import android.view.View;

import com.facebook.photos.consumptiongallery.Feedback;

/**
 * Receives photo and feedback actions forwarded from the list items: a photo tapped, its like
 * toggled, its comments opened, its tags opened, and a photo shown in full.
 */
public interface ConsumptionSnowflakeListAdapter$SnowflakeListAdapterListener {
    void onPhotoClicked(long photoId);

    void onLikeClicked(Feedback feedback, boolean liked);

    void onCommentClicked(Feedback feedback, View view);

    void onTagClicked(long photoId);

    void onPhotoLoaded();
}
