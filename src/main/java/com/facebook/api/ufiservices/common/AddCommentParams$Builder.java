/*
 * Collects a new comment's fields through chained setters, each returning this, and hands itself
 * to AddCommentParams's constructor in build. Every field starts null, and nothing here checks or
 * requires any of them.
 */
package com.facebook.api.ufiservices.common;

import com.facebook.graphql.model.GraphQLComment;

/**
 * Builds an AddCommentParams.
 */
public class AddCommentParams$Builder {
  /**
   * Package-private, so code in this package reads these without getters.
   */
  String feedbackId;
  String legacyApiPostId;
  String text;
  GraphQLComment optimisticComment;
  FeedbackLoggingParams loggingParams;
  String requestId;
  String analyticsModule;
  /**
   * Kept as strings rather than booleans and stored as given, unchecked.
   */
  String isReply;
  String isThreaded;

  public final AddCommentParams$Builder setFeedbackId(String feedbackId) {
    this.feedbackId = feedbackId;
    return this;
  }

  public final AddCommentParams$Builder setLegacyApiPostId(String legacyApiPostId) {
    this.legacyApiPostId = legacyApiPostId;
    return this;
  }

  public final AddCommentParams$Builder setText(String text) {
    this.text = text;
    return this;
  }

  public final AddCommentParams$Builder setOptimisticComment(GraphQLComment optimisticComment) {
    this.optimisticComment = optimisticComment;
    return this;
  }

  public final AddCommentParams$Builder setLoggingParams(FeedbackLoggingParams loggingParams) {
    this.loggingParams = loggingParams;
    return this;
  }

  public final AddCommentParams$Builder setRequestId(String requestId) {
    this.requestId = requestId;
    return this;
  }

  public final AddCommentParams$Builder setAnalyticsModule(String analyticsModule) {
    this.analyticsModule = analyticsModule;
    return this;
  }

  /** "true" when the comment answers another comment. */
  public final AddCommentParams$Builder setIsReply(String isReply) {
    this.isReply = isReply;
    return this;
  }

  /** "true" when the comment goes into a threaded comment list. */
  public final AddCommentParams$Builder setIsThreaded(String isThreaded) {
    this.isThreaded = isThreaded;
    return this;
  }

  public final AddCommentParams build() {
    // Passes this builder itself, not a copy, to a new AddCommentParams on each call.
    return new AddCommentParams(this);
  }
}
