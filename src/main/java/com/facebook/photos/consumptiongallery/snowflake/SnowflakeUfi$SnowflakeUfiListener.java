/*
 * Receives taps from SnowflakeUfi: like and comment come with the bar's feedback, while tag and
 * share carry nothing.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.view.View;

import com.facebook.photos.consumptiongallery.Feedback;

/**
 * Told of the buttons tapped on a snowflake UFI bar.
 */
public interface SnowflakeUfi$SnowflakeUfiListener {
    /**
     * liked is the state asked for, the opposite of the one shown.
     */
    void onLikeClicked(Feedback feedback, boolean liked);

    void onCommentClicked(Feedback feedback, View view);

    void onTagClicked();

    void onShareClicked();
}
