package com.facebook.places.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/** Autocorrect Experiment. */
@Singleton
public class NoAutocorrectExperiment implements QuickExperiment<NoAutocorrectExperiment.Config> {

  public class Config {
    /**
     * The flag is inverted relative to the other experiments: true disables the feature.
     */
    public final boolean shouldDisableAutocorrect;

    private Config(boolean shouldDisableAutocorrect) {
      this.shouldDisableAutocorrect = shouldDisableAutocorrect;
    }
  }

  private static volatile NoAutocorrectExperiment INSTANCE;

  private static NoAutocorrectExperiment createInstance() {
    return new NoAutocorrectExperiment();
  }

  /**
   * Never call this method directly. Get your experiment using one of the of the methods listed
   * for QuickExperiment
   */
  @Override
  public Config getConfig(QuickExperimentParameters parameters) {
    // Here true means autocorrect should be turned off. The false fallback keeps autocorrect on
    // when "should_disable" is missing.
    return new Config(parameters.getBoolean("should_disable", false));
  }

  @Inject
  /* package */ NoAutocorrectExperiment() {}

  /**
   * @param injector supplied when class field {@code INSTANCE} is null to avoid unnecessary
   *     retrieval
   * @return instance of the experiment class
   */
  public static NoAutocorrectExperiment getInstance(@Nullable InjectorLike injector) {
    // The first null check runs without the lock, and volatile ensures a fully constructed
    // instance is seen.
    if (INSTANCE == null) {
      synchronized (NoAutocorrectExperiment.class) {
        // Re-checking under the lock prevents a second instance. A null injector means nothing is
        // created, and the result can be null.
        if (INSTANCE == null && injector != null) {
          ScopeSet $previous = ScopeSet.get();
          byte $state = $previous.saveState();
          try {
            InjectorThreadStack $ist =
                injector.getScope(SingletonScope.class).enterScope();
            try {
              injector.getInjector();
              INSTANCE = createInstance();
            } finally {
              // The singleton scope is exited even when creation throws.
              SingletonScope.exitScope($ist);
            }
          } finally {
            // Restoring the saved state last undoes any scope changes made during creation.
            $previous.restoreState($state);
          }
        }
      }
    }
    return INSTANCE;
  }

  /** Use this method to access the Lazy of NoAutocorrectExperiment. */
  public static Lazy<NoAutocorrectExperiment> getLazyInstance(InjectorLike injector) {
    return new Provider_NoAutocorrectExperiment__com_facebook_places_abtest_NoAutocorrectExperiment__INJECTED_BY_TemplateInjector(
        injector);
  }
}
