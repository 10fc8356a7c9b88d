/*
 * Decides whether the unseen-only feed should be used, based on a quick experiment config and a
 * clock. Callers check shouldUseUnseenOnlyFeed and then call markUnseenOnlyFeedUsed, which records
 * the time and sets the used flag, so later checks on the same instance return false. One instance
 * is shared through getInstance.
 */
package com.facebook.feed.unseen;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UnseenOnlyFeedController {
  private static volatile UnseenOnlyFeedController instance;
  private final QuickExperimentController quickExperimentController;
  private final UnseenOnlyFeedQuickExperiment unseenOnlyFeedQuickExperiment;
  private final Clock clock;
  /**
   * Fetched from the experiment controller once in the constructor and not reassigned, so enabled
   * and minInterval stay fixed for this instance.
   */
  private UnseenOnlyFeedQuickExperiment$Config config;
  private boolean used;
  /**
   * Clock reading stored by markUnseenOnlyFeedUsed; 0 until then.
   */
  private long usedTime;

  private static UnseenOnlyFeedController createInstance(InjectorLike injectorLike) {
    return new UnseenOnlyFeedController(
        QuickExperimentControllerImpl.getInstance(injectorLike),
        UnseenOnlyFeedQuickExperiment.getInstance(injectorLike),
        SystemClockMethodAutoProvider.getInstance(injectorLike));
  }

  @Inject
  public UnseenOnlyFeedController(QuickExperimentController quickExperimentController,
      UnseenOnlyFeedQuickExperiment unseenOnlyFeedQuickExperiment, Clock clock) {
    this.quickExperimentController = quickExperimentController;
    this.unseenOnlyFeedQuickExperiment = unseenOnlyFeedQuickExperiment;
    this.config = this.quickExperimentController
        .getConfig(this.unseenOnlyFeedQuickExperiment);
    this.clock = clock;
    this.used = false;
    this.usedTime = 0;
  }

  /**
   * Double-checked locking on the volatile field builds the instance at most once. With a null
   * injector and no instance yet, it returns null. If creation throws, the field stays null and
   * the next call tries again.
   */
  public static UnseenOnlyFeedController getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (UnseenOnlyFeedController.class) {
        if (instance == null && injectorLike != null) {
          // Saves the scope state and enters the singleton scope so dependencies are created as
          // singletons; the finally blocks exit and restore even when creation fails.
          ScopeSet scopeSet = ScopeSet.get();
          byte savedScope = scopeSet.save();
          try {
            InjectorThreadStack stack = (injectorLike
                .getInstance(SingletonScope.class))
                .enterScope();
            try {
              instance = createInstance(injectorLike.getInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedScope);
          }
        }
      }
    }
    return instance;
  }

  private boolean isExperimentEnabled() {
    return this.config.enabled;
  }

  /**
   * True when the experiment is on, it has not been used yet and more than the configured
   * interval has passed since the last use.
   */
  public final boolean shouldUseUnseenOnlyFeed() {
    // Before any use usedTime is 0, so the interval test compares the raw clock reading with
    // minInterval; after use the used flag alone makes this false.
    return isExperimentEnabled() && !this.used
        && this.clock.now() - this.usedTime > getMinInterval();
  }

  private int getMinInterval() {
    return this.config.minInterval;
  }

  public final void markUnseenOnlyFeedUsed() {
    this.usedTime = this.clock.now();
    this.used = true;
  }
}
