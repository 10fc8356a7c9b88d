/*
 * Immutable page like request made through builder(), the only way in from outside the package
 * since the constructor is package-private.
 */
package com.facebook.api.ufiservices.common;

import javax.annotation.Nullable;

/**
 * Likes a page for the viewer or takes the like back (isLiking), from a feed unit whose cached
 * copy (cacheId) shows the page's like state.
 */
public class TogglePageLikeParams {
  public final String pageId;
  public final boolean isLiking;
  public final FeedbackLoggingParams feedbackLoggingParams;
  @Nullable public final String cacheId;

  /**
   * Copies the builder's values without checks. Only cacheId is marked nullable, yet an unset page
   * id or unset logging params also arrive as null.
   */
  TogglePageLikeParams(TogglePageLikeParams$Builder builder) {
    this.pageId = builder.pageId;
    this.isLiking = builder.isLiking;
    this.feedbackLoggingParams = builder.feedbackLoggingParams;
    this.cacheId = builder.cacheId;
  }

  public static TogglePageLikeParams$Builder builder() {
    return new TogglePageLikeParams$Builder();
  }
}
