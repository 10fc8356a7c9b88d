/*
 * Lets a photo row pass clicks on its image and on its like, comment and tag buttons, and the
 * image's load, to the list that holds the row.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.view.View;

import com.facebook.photos.consumptiongallery.Feedback;

/**
 * Told of what the viewer does on one photo row, and when its photo is shown in full.
 */
public interface ConsumptionSnowflakePhotoView$SnowflakePhotoViewListener {
    void onPhotoClicked(long photoId);

    void onLikeClicked(Feedback feedback, boolean liked);

    /**
     * The view is the comment button that was tapped.
     */
    void onCommentClicked(Feedback feedback, View view);

    void onTagClicked(long photoId);

    void onPhotoLoaded();
}
