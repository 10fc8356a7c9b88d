/*
 * Exposes a quick experiment whose configuration is a single integer, the prefetch category, read
 * from experiment parameters. getInstance lazily builds one shared instance from an injector,
 * taking the controller and resource manager from the application injector. getConfig then turns
 * each parameters object into a new Config.
 */
package com.facebook.feedbackprefetch;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.device.resourcemonitor.ResourceManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeedbackPrefetchQuickExperiment implements QuickExperiment<FeedbackPrefetchQuickExperiment.Config> {
  /**
   * Volatile and written only under the class lock, so the unlocked first check in getInstance
   * sees a fully built object.
   */
  private static volatile FeedbackPrefetchQuickExperiment instance;
  private final QuickExperimentController controller;
  private final ResourceManager resourceManager;

  @Inject
  public FeedbackPrefetchQuickExperiment(QuickExperimentController controller,
      ResourceManager resourceManager) {
    this.controller = controller;
    this.resourceManager = resourceManager;
  }

  /**
   * This is double-checked locking: most calls read the field without taking the lock. If the
   * injector is null and no instance exists yet, nothing is built and null is returned. A later
   * call that passes an injector can still create it.
   */
  public static FeedbackPrefetchQuickExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FeedbackPrefetchQuickExperiment.class) {
        if (instance == null && injector != null) {
          // The singleton is built inside the singleton scope; both scopes are restored afterwards.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enterSingletonScope();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Dependencies are resolved from the application injector rather than from the
              // injector passed in.
              instance = createInstance(injector.getApplicationInjector());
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

  private static FeedbackPrefetchQuickExperiment createInstance(InjectorLike injector) {
    return new FeedbackPrefetchQuickExperiment(
        QuickExperimentControllerImpl.getInstance(injector),
        ResourceManager.getInstance(injector));
  }

  public final Config getConfig(QuickExperimentParameters parameters) {
    return createConfig(parameters);
  }

  private static Config createConfig(QuickExperimentParameters parameters) {
    // A parameters object without prefetch_category is read with the default 0, which gives a
    // Config of 0.
    return new Config(
        parameters.getInt("prefetch_category", 0));
  }

  /**
   * Immutable holder; getConfig creates a new one on every call.
   */
  public static class Config {
    public final int prefetchCategory;

    public Config(int prefetchCategory) {
      this.prefetchCategory = prefetchCategory;
    }
  }
}
