/*
 * Collects a page like request through chaining setters; build hands the current values to
 * TogglePageLikeParams.
 */
package com.facebook.api.ufiservices.common;

/**
 * Builds a TogglePageLikeParams.
 */
public class TogglePageLikeParams$Builder {
  String pageId;
  /**
   * Starts false, so a build without setIsLiking asks to take the like back.
   */
  boolean isLiking;
  FeedbackLoggingParams feedbackLoggingParams;
  /**
   * May stay unset; the params mark cacheId as nullable.
   */
  String cacheId;

  public final TogglePageLikeParams$Builder setPageId(String pageId) {
    this.pageId = pageId;
    return this;
  }

  public final TogglePageLikeParams$Builder setIsLiking(boolean isLiking) {
    this.isLiking = isLiking;
    return this;
  }

  public final TogglePageLikeParams$Builder setFeedbackLoggingParams(FeedbackLoggingParams feedbackLoggingParams) {
    this.feedbackLoggingParams = feedbackLoggingParams;
    return this;
  }

  public final TogglePageLikeParams$Builder setCacheId(String cacheId) {
    this.cacheId = cacheId;
    return this;
  }

  public final TogglePageLikeParams build() {
    return new TogglePageLikeParams(this);
  }
}
