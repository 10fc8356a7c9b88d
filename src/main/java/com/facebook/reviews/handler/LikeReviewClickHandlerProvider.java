/*
 * Each create call returns a new handler. The provider itself serves as the injector for the
 * mutator, the futures generator and the thread util.
 */
package com.facebook.reviews.handler;

import com.facebook.api.feed.mutators.FeedbackMutator;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.ufiservices.futures.UFIFuturesGenerator;

/**
 * Assisted provider for {@link LikeReviewClickHandler}: the listener comes from the row, the rest
 * from the injector.
 */
public class LikeReviewClickHandlerProvider extends AbstractAssistedProvider<LikeReviewClickHandler> {
  public final LikeReviewClickHandler create(LikeReviewClickHandler$ReviewLikeUpdateListener listener) {
    return new LikeReviewClickHandler(
        listener,
        FeedbackMutator.getInstance(this),
        UFIFuturesGenerator.getInstance(this),
        DefaultAndroidThreadUtil.getInstance(this));
  }
}
