/*
 * Holds a lazily read experiment config and compares a trimmed review length against its
 * minReviewLength.
 */
package com.facebook.composer;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.reviews.gating.qe.ReviewComposerRefreshQE;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Checks the length of a review's text against the shortest review the review composer
 * experiment asks for.
 */
public class ReviewLengthController {
  private final LazyQEConfig<ReviewComposerRefreshQE.Config> qeConfig;

  @Inject
  public ReviewLengthController(
      QuickExperimentController quickExperimentController,
      ReviewComposerRefreshQE reviewComposerRefreshQE) {
    // No config is fetched here. The first isValidLength call reads it, and that value is kept
    // from then on.
    this.qeConfig =
        LazyQEConfig.of(quickExperimentController, (QuickExperiment) reviewComposerRefreshQE);
  }

  /**
   * Builds a new instance from the injector's controller and experiment on every call.
   */
  public static ReviewLengthController getInstance(InjectorLike injector) {
    return new ReviewLengthController(
        QuickExperimentControllerImpl.getInstance(injector),
        ReviewComposerRefreshQE.getInstance(injector));
  }

  /** Whether the text, trimmed, is at least as long as the experiment's minimum. */
  public final boolean isValidLength(@Nullable String reviewText) {
    // Null counts as length 0. Example: "  ok  " trims to length 2, so it fails when the minimum
    // is 3, and with a minimum of 0 even null passes.
    int length = reviewText == null ? 0 : reviewText.trim().length();
    return length >= qeConfig.getConfig().minReviewLength;
  }
}
