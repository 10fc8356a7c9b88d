/*
 * Collects a post like request through chaining setters and passes itself to TogglePostLikeParams
 * on build, where missing values may be filled in.
 */
package com.facebook.api.ufiservices.common;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedback;

/**
 * Builds a TogglePostLikeParams.
 */
public class TogglePostLikeParams$Builder {
  GraphQLFeedback feedback;
  String legacyApiPostId;
  GraphQLActor actor;
  /**
   * Starts false, so an unset flag means unlike.
   */
  boolean isLiked;
  String source;
  FeedbackLoggingParams feedbackLoggingParams;

  public final TogglePostLikeParams$Builder setFeedback(GraphQLFeedback feedback) {
    this.feedback = feedback;
    return this;
  }

  /**
   * Optional when setFeedback is given: the params then take the post id from that feedback.
   */
  public final TogglePostLikeParams$Builder setLegacyApiPostId(String legacyApiPostId) {
    this.legacyApiPostId = legacyApiPostId;
    return this;
  }

  public final TogglePostLikeParams$Builder setActor(GraphQLActor actor) {
    this.actor = actor;
    return this;
  }

  /** Whether the post is to be liked (true) or unliked (false). */
  public final TogglePostLikeParams$Builder setIsLiked(boolean isLiked) {
    this.isLiked = isLiked;
    return this;
  }

  /**
   * Optional when logging params are set: the params then take the source from them.
   */
  public final TogglePostLikeParams$Builder setSource(String source) {
    this.source = source;
    return this;
  }

  public final TogglePostLikeParams$Builder setFeedbackLoggingParams(
      FeedbackLoggingParams feedbackLoggingParams) {
    this.feedbackLoggingParams = feedbackLoggingParams;
    return this;
  }

  public final TogglePostLikeParams build() {
    return new TogglePostLikeParams(this);
  }
}
