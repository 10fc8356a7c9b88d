/*
 * Lets the prefetch classes fetch a feedback by handing each id to
 * FeedbackLoader.fetchNewComments.
 */
package com.facebook.api.ufiservices;

import com.facebook.api.prefetch.GraphQLPrefetchPolicy;
import com.facebook.api.ufiservices.common.CommentOrderType;
import com.facebook.inject.InjectorLike;
import com.facebook.ufiservices.data.FeedbackLoader;
import com.google.common.util.concurrent.ListenableFuture;

/** A feedback is fetched by its id with its first page of comments, in the default order. */
public class FeedbackPrefetchPolicy extends GraphQLPrefetchPolicy {
  private final FeedbackLoader feedbackLoader;

  public FeedbackPrefetchPolicy(FeedbackLoader feedbackLoader) {
    this.feedbackLoader = feedbackLoader;
  }

  /**
   * Builds a new policy on each call, around the injector's FeedbackLoader.
   */
  public static FeedbackPrefetchPolicy getInstance(InjectorLike injector) {
    return new FeedbackPrefetchPolicy(FeedbackLoader.getInstance(injector));
  }

  @Override
  public ListenableFuture<?> fetch(String feedbackId) {
    // The second argument is always null and the order always DEFAULT_ORDER, so every prefetch of
    // one id makes the same request.
    return feedbackLoader.fetchNewComments(feedbackId, null, CommentOrderType.DEFAULT_ORDER);
  }
}
