/*
 * Immutable holder of an add-comment request, filled only through the builder that newBuilder
 * returns, since the constructor is package-private. Every field may be null, and nothing here
 * checks that a target or text was set.
 */
package com.facebook.api.ufiservices.common;

import com.facebook.graphql.model.GraphQLComment;

import javax.annotation.Nullable;

/**
 * A comment (or reply) to post: where it goes, its text, the comment shown meanwhile, the
 * request id that ties the answer to the pending comment, and logging data.
 */
public class AddCommentParams {
  @Nullable public final String feedbackId;
  @Nullable public final String legacyApiPostId;
  @Nullable public final String text;
  @Nullable public final GraphQLComment optimisticComment;
  @Nullable public final FeedbackLoggingParams loggingParams;
  @Nullable public final String requestId;
  @Nullable public final String analyticsModule;
  @Nullable public final String isReply;
  @Nullable public final String isThreaded;

  /**
   * Copies the builder's values as they stand, so later changes to the builder do not reach this
   * object; no field is checked or defaulted.
   */
  AddCommentParams(AddCommentParams$Builder builder) {
    this.feedbackId = builder.feedbackId;
    this.legacyApiPostId = builder.legacyApiPostId;
    this.text = builder.text;
    this.optimisticComment = builder.optimisticComment;
    this.loggingParams = builder.loggingParams;
    this.requestId = builder.requestId;
    this.analyticsModule = builder.analyticsModule;
    this.isReply = builder.isReply;
    this.isThreaded = builder.isThreaded;
  }

  public static AddCommentParams$Builder newBuilder() {
    return new AddCommentParams$Builder();
  }
}
