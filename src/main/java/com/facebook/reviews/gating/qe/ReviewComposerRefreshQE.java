/*
 * Reads the review-composer experiment's parameters into an immutable Config. getConfig reads four
 * keys, and each default turns its feature off: false for the flags and zero for the length. The
 * experiment object is a lazily created singleton, built once inside the injector's singleton
 * scope.
 */
package com.facebook.reviews.gating.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The refreshed review composer: whether it is on, whether a review's text must have a valid
 * length before it can be posted (and the shortest length that is valid), and whether the status
 * text is kept when the rating changes.
 */
@Singleton
public class ReviewComposerRefreshQE implements QuickExperiment<ReviewComposerRefreshQE.Config> {

  /**
   * An immutable snapshot of one parameter set; only getConfig builds it.
   */
  public static class Config {
    public final boolean refreshEnabled;
    public final boolean lengthCheckEnabled;
    public final boolean keepStatusText;
    /** The fewest characters a review's text may have to pass the length check. */
    public final int minReviewLength;

    private Config(boolean refreshEnabled, boolean lengthCheckEnabled, boolean keepStatusText,
        int minReviewLength) {
      this.refreshEnabled = refreshEnabled;
      this.lengthCheckEnabled = lengthCheckEnabled;
      this.keepStatusText = keepStatusText;
      this.minReviewLength = minReviewLength;
    }
  }

  /**
   * volatile, so a thread that reads it as non-null outside the lock also sees the fully built
   * object.
   */
  private static volatile ReviewComposerRefreshQE instance;

  public static ReviewComposerRefreshQE getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ReviewComposerRefreshQE.class) {
        // A null injector never creates the instance, so before the first creation such a call
        // returns null.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope set is saved first and restored last, so the nested finally blocks unwind in
          // reverse order even if construction throws.
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new ReviewComposerRefreshQE();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public ReviewComposerRefreshQE() {}

  @Override
  public final Config getConfig(QuickExperimentParameters parameters) {
    // Each missing key gives its default: with no "min_review_length", for example, the minimum is
    // 0 characters.
    return new Config(
        parameters.getBoolean("refresh_enabled", false),
        parameters.getBoolean("length_check_enabled", false),
        parameters.getBoolean("keep_status_text", false),
        parameters.getInt("min_review_length", 0));
  }
}
