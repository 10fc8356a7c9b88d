/*
 * All three builders go through the private event helper. It sets the analytics tag, the object
 * id, and the sponsored, feedback_id, legacy_post_id and tracking parameters. Each builder only
 * picks the event name and adds its own extras. getInstance returns a fresh, stateless builder
 * each time, and createCommentClickEvent is static and needs no instance.
 */
package com.facebook.ufiservices.analytics;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;

import javax.annotation.Nullable;

/**
 * Builds the client events of feedback (likes, comments): opening a story's or a photo's feedback
 * and clicking its comment button. Each event carries the tracking codes of the story it belongs
 * to under "tracking", and the module it happened in.
 */
public class UFIServicesAnalyticsEventBuilder {

  public static UFIServicesAnalyticsEventBuilder getInstance(InjectorLike injector) {
    // The injector is not used; no state is kept, so a new object costs nothing shared.
    return new UFIServicesAnalyticsEventBuilder();
  }

  private static HoneyClientEvent event(String name, boolean isSponsored, @Nullable String objectId,
      @Nullable String feedbackId, @Nullable String legacyPostId,
      @Nullable JsonNode trackingCodes, @Nullable AnalyticsTag module) {
    // Every event built here carries these same six values, whatever its name.
    return new HoneyClientEvent(name)
        .setAnalyticsTag(module)
        .setObjectId(objectId)
        .addParameter("sponsored", isSponsored)
        .addParameter("feedback_id", feedbackId)
        .addParameter("legacy_post_id", legacyPostId)
        .addParameter("tracking", trackingCodes);
  }

  /** Opening the feedback flyout of a story (or of one comment, when commentId is given). */
  public final HoneyClientEvent createFlyoutEvent(@Nullable String storyId,
      @Nullable String commentId, @Nullable String feedbackId, @Nullable String legacyPostId,
      @Nullable JsonNode trackingCodes, @Nullable AnalyticsTag module) {
    // Sponsored is fixed to false. The story id becomes the object id, and the object type and
    // comment_id are added after the shared parameters.
    return event("open_flyout", false, storyId, feedbackId, legacyPostId, trackingCodes, module)
        .setObjectType("story")
        .addParameter("comment_id", commentId);
  }

  /** Opening the feedback of an object (e.g. the photo shown in the gallery). */
  public final HoneyClientEvent buildEvent(boolean isSponsored, @Nullable String objectId,
      @Nullable String feedbackId, @Nullable String legacyPostId,
      @Nullable JsonNode trackingCodes, @Nullable AnalyticsTag module) {
    // Unlike the flyout event, this one sets no object type and no comment id, and it passes
    // isSponsored through.
    return event("open_feedback", isSponsored, objectId, feedbackId, legacyPostId, trackingCodes,
        module);
  }

  /** A click on the comment button of an object's feedback. */
  public static HoneyClientEvent createCommentClickEvent(boolean isSponsored,
      @Nullable String objectId, @Nullable String feedbackId, @Nullable String legacyPostId,
      @Nullable JsonNode trackingCodes, @Nullable AnalyticsTag module) {
    // Static, so callers need no builder instance; the parameters match buildEvent's, with only
    // the name differing.
    return event("comment_click", isSponsored, objectId, feedbackId, legacyPostId, trackingCodes,
        module);
  }
}
