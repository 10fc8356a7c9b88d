/*
 * Routes the header UFI bar's buttons to the fragment. A like toggles through the UFI controller
 * with the tracking codes and analytics tag. A comment click logs an analytics event and opens the
 * story's comments. Share is forwarded to the fragment's listener, and a tag click does nothing.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.app.Activity;
import android.view.View;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.photos.consumptiongallery.Feedback;
import com.facebook.photos.galleryutil.Measuring;
import com.facebook.ufiservices.analytics.UFIServicesAnalyticsEventBuilder;

class ConsumptionSnowflakeFragment$5 implements SnowflakeUfi$SnowflakeUfiListener {
    final ConsumptionSnowflakeFragment fragment;

    ConsumptionSnowflakeFragment$5(ConsumptionSnowflakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLikeClicked(Feedback feedback, boolean liked) {
        // The tracking codes are null unless a story is set and the billing gate is on; see
        // getTrackingCodes.
        fragment.ufiController.toggleLike(feedback, liked, fragment.getTrackingCodes(), fragment.getAnalyticsTag());
    }

    @Override
    public final void onCommentClicked(Feedback feedback, View view) {
        // With no story there is no story feedback to log or open, so the click is dropped.
        if (fragment.story != null) {
            Measuring.getRectInWindow(((Activity) fragment.getContext()).getWindow(), view);
            AnalyticsLogger logger = fragment.analyticsLogger;
            UFIServicesAnalyticsEventBuilder builder = fragment.ufiAnalyticsEventBuilder;
            // The event carries the story's sponsored flag, feedback ids and tracking codes, and
            // the tag of this surface.
            logger.reportEvent(UFIServicesAnalyticsEventBuilder.createCommentClickEvent(fragment.story.isSponsored(),
                    null, fragment.story.getFeedback().getId(), fragment.story.getFeedback().getLegacyApiPostId(),
                    fragment.story.getTrackingCodes(), fragment.getAnalyticsTag()));
            fragment.ufiController.showStoryComments(fragment.story.getFeedback());
        }
    }

    @Override
    public final void onTagClicked() {}

    @Override
    public final void onShareClicked() {
        // Share is a no-op when no fragment listener has been set.
        if (fragment.fragmentListener != null) {
            fragment.fragmentListener.onShareClicked();
        }
    }
}
