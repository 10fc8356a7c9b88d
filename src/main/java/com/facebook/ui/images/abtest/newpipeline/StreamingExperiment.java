/*
 * Converts the "streaming_enabled" quick-experiment parameter into an immutable Config with one
 * flag, false by default. getInstance creates one shared instance lazily under the injector's
 * singleton scope. getConfig forwards to parseConfig, which builds a fresh Config on each call.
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
public class StreamingExperiment implements QuickExperiment<StreamingExperiment.Config> {

  /**
   * Volatile, so the unlocked read in getInstance sees either null or a fully built object.
   */
  private static volatile StreamingExperiment instance;

  @Inject
  public StreamingExperiment() {
  }

  /**
   * The instance is checked once without the lock and again under the class lock, so at most one
   * is created. A null injector before creation returns null.
   */
  public static StreamingExperiment getInstance(
      @Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (StreamingExperiment.class) {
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

  private static StreamingExperiment createInstance() {
    return new StreamingExperiment();
  }

  private static Config parseConfig(QuickExperimentParameters parameters) {
    // A parameter set that does not set this flag gives enabled false.
    boolean enabled = parameters.getBoolean("streaming_enabled", false);
    return new Config(enabled);
  }

  @Override
  public final Config getConfig(QuickExperimentParameters parameters) {
    return parseConfig(parameters);
  }

  /**
   * Fields are final and the constructor is private, so values come only from parseConfig.
   */
  public static class Config {

    public final boolean enabled;

    private Config(boolean enabled) {
      this.enabled = enabled;
    }
  }

}
