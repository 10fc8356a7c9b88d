/*
 * Immutable post like request made through newBuilder. Its constructor copies the builder and
 * fills in two derived values, the post id from the feedback and the source from the logging
 * params, each only when the builder left it null.
 */
package com.facebook.api.ufiservices.common;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLFeedback;

import javax.annotation.Nullable;

/**
 * A like or unlike of a post: the feedback it goes to, who does it, whether it likes, and where
 * it came from for logging.
 */
public class TogglePostLikeParams {
  @Nullable public final GraphQLFeedback feedback;
  @Nullable public final String legacyApiPostId;
  @Nullable public final GraphQLActor actor;
  public final boolean isLiked;
  @Nullable public final String source;
  @Nullable public final FeedbackLoggingParams feedbackLoggingParams;

  TogglePostLikeParams(TogglePostLikeParams$Builder builder) {
    this.feedback = builder.feedback;
    // The post id comes from the feedback unless it was given on its own.
    this.legacyApiPostId = builder.legacyApiPostId != null || builder.feedback == null
        ? builder.legacyApiPostId
        : builder.feedback.getLegacyApiPostId();
    this.actor = builder.actor;
    this.isLiked = builder.isLiked;
    this.feedbackLoggingParams = builder.feedbackLoggingParams;
    // An explicit source wins; without one it falls back to the logging params' source. For
    // example, a null source plus params whose source is "feed" gives "feed"; with neither set it
    // stays null.
    this.source = builder.source != null || builder.feedbackLoggingParams == null
        ? builder.source
        : builder.feedbackLoggingParams.source;
  }

  public static TogglePostLikeParams$Builder newBuilder() {
    return new TogglePostLikeParams$Builder();
  }
}
