/*
 * Maps the quick-experiment parameter "prioritization_enabled" to an immutable Config with a
 * single flag, false unless set. A single shared instance comes either from getInstance, which
 * creates it lazily inside the injector's singleton scope, or through the Provider that
 * getProvider returns. getConfig delegates to parseConfig, which builds a new Config per call.
 */
package com.facebook.ui.images.abtest.newpipeline;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class PrioritizationExperiment implements QuickExperiment<PrioritizationExperiment.Config> {

  /**
   * Volatile, so the unlocked null check in getInstance never sees a partly built object.
   */
  private static volatile PrioritizationExperiment instance;

  @Inject
  public PrioritizationExperiment() {
  }

  /**
   * The first null test avoids locking once the instance exists, and the second, under the class
   * lock, stops duplicate creation. A null injector with no instance yet returns null without
   * building anything.
   */
  public static PrioritizationExperiment getInstance(
      @Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PrioritizationExperiment.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getApplicationInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.exit(previousScope);
          }
        }
      }
    }
    return instance;
  }

  private static PrioritizationExperiment createInstance() {
    return new PrioritizationExperiment();
  }

  private static Config parseConfig(QuickExperimentParameters parameters) {
    // StreamingPrioritizationExperiment reads this same parameter name.
    boolean prioritizationEnabled = parameters.getBoolean("prioritization_enabled", false);
    return new Config(prioritizationEnabled);
  }

  @Override
  public final Config getConfig(QuickExperimentParameters parameters) {
    return parseConfig(parameters);
  }

  /**
   * Final field and private constructor: a Config is fixed once parseConfig returns it.
   */
  public static class Config {

    public final boolean prioritizationEnabled;

    private Config(boolean prioritizationEnabled) {
      this.prioritizationEnabled = prioritizationEnabled;
    }
  }

  /**
   * Wraps the given injector in a Provider, so callers can fetch the experiment later instead of
   * at injection time.
   */
  public static Provider<PrioritizationExperiment> getProvider(final InjectorLike injector) {
    return new Provider_PrioritizationExperiment__com_facebook_ui_images_abtest_newpipeline_PrioritizationExperiment__INJECTED_BY_TemplateInjector(injector);
  }
}
