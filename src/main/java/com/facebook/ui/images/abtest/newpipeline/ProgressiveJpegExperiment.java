/*
 * Reads two independent quick-experiment flags, one enabling JPEG and one enabling progressive
 * decoding, into an immutable Config. getInstance creates one shared instance lazily, inside the
 * injector's singleton scope, with double-checked locking. getConfig passes the parameters to
 * parseConfig, which builds a new Config per call.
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
public class ProgressiveJpegExperiment implements QuickExperiment<ProgressiveJpegExperiment.Config> {

  /**
   * Volatile, so it can be published safely to threads that read it outside the lock.
   */
  private static volatile ProgressiveJpegExperiment instance;

  @Inject
  public ProgressiveJpegExperiment() {
  }

  /**
   * With a null injector and no instance, null is returned and nothing is created; once an
   * instance exists, any injector, including null, returns it.
   */
  public static ProgressiveJpegExperiment getInstance(
      @Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ProgressiveJpegExperiment.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          // Scopes are exited in nested finally blocks in reverse order of entry, so a failure
          // while creating still leaves the thread's scopes as they were.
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

  private static ProgressiveJpegExperiment createInstance() {
    return new ProgressiveJpegExperiment();
  }

  private static Config parseConfig(QuickExperimentParameters parameters) {
    // Each flag defaults to false and is read separately, so a parameter set may turn on
    // progressive without JPEG or the reverse.
    boolean jpegEnabled = parameters.getBoolean("enable_jpeg", false);
    boolean progressiveEnabled = parameters.getBoolean("enable_progressive", false);
    return new Config(jpegEnabled, progressiveEnabled);
  }

  @Override
  public final Config getConfig(QuickExperimentParameters parameters) {
    return parseConfig(parameters);
  }

  /**
   * Private constructor and final fields keep each parsed Config unchanged after parseConfig
   * returns it.
   */
  public static class Config {

    public final boolean jpegEnabled;
    public final boolean progressiveEnabled;

    private Config(boolean jpegEnabled, boolean progressiveEnabled) {
      this.jpegEnabled = jpegEnabled;
      this.progressiveEnabled = progressiveEnabled;
    }
  }
}
