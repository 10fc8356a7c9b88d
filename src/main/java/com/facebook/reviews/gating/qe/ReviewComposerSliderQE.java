/*
 * Maps the composer slider experiment's parameters to an immutable Config holding one flag.
 * getInstance hands out one lazily created instance, and getConfig builds a new Config on every
 * call.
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

@Singleton
public class ReviewComposerSliderQE implements QuickExperiment<ReviewComposerSliderQE.Config> {

  /**
   * Only getConfig in the outer class can build a Config, because its constructor is private.
   */
  public static class Config {

    private final boolean sliderEnabled;

    private Config(boolean sliderEnabled) {
      this.sliderEnabled = sliderEnabled;
    }

    public boolean isSliderEnabled() {
      return sliderEnabled;
    }
  }

  private static volatile ReviewComposerSliderQE instance;

  private static ReviewComposerSliderQE createInstance() {
    return new ReviewComposerSliderQE();
  }

  // Lazily creates the singleton inside the singleton scope.
  public static ReviewComposerSliderQE getInstance(@Nullable InjectorLike injector) {
    // Returns null until an injector is supplied. Otherwise it creates the instance once under the
    // class lock, with the singleton scope entered and both scope changes undone in finally
    // blocks.
    if (instance == null) {
      synchronized (ReviewComposerSliderQE.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getInjector();
              instance = createInstance();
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
  public ReviewComposerSliderQE() {}

  @Override
  public final Config getConfig(QuickExperimentParameters parameters) {
    // A missing slider_enabled parameter yields false, so the slider stays off by default.
    return new Config(parameters.getBoolean("slider_enabled", false));
  }
}
