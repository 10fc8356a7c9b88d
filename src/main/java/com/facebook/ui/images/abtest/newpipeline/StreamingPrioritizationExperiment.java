/*
 * Parses the "prioritization_enabled" quick-experiment parameter into an immutable Config with one
 * flag, false unless set. getInstance lazily builds a single shared instance inside the injector's
 * singleton scope, exiting the scopes in reverse order through finally blocks. getConfig delegates
 * to parseConfig and gets a new Config per call.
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
import javax.inject.Singleton;

@Singleton
public class StreamingPrioritizationExperiment
    implements QuickExperiment<StreamingPrioritizationExperiment.Config> {

  /**
   * Volatile, so that the double-checked read in getInstance is safe across threads.
   */
  private static volatile StreamingPrioritizationExperiment instance;

  @Inject
  public StreamingPrioritizationExperiment() {
  }

  /**
   * The outer null test avoids taking the lock after creation, and the inner test under the lock
   * prevents a second instance. A null injector before creation yields null.
   */
  public static StreamingPrioritizationExperiment getInstance(
      @Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (StreamingPrioritizationExperiment.class) {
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

  private static StreamingPrioritizationExperiment createInstance() {
    return new StreamingPrioritizationExperiment();
  }

  private static Config parseConfig(QuickExperimentParameters parameters) {
    // PrioritizationExperiment reads the same parameter name, so both see the same value for a
    // given parameter set.
    boolean prioritizationEnabled = parameters.getBoolean("prioritization_enabled", false);
    return new Config(prioritizationEnabled);
  }

  @Override
  public final Config getConfig(QuickExperimentParameters parameters) {
    return parseConfig(parameters);
  }

  /**
   * Holds one parsed result; the final field and private constructor keep it from changing after
   * parseConfig builds it.
   */
  public static class Config {

    public final boolean prioritizationEnabled;

    private Config(boolean prioritizationEnabled) {
      this.prioritizationEnabled = prioritizationEnabled;
    }
  }
}
