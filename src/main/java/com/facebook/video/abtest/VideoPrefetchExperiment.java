/*
 * Builds the video prefetch config from experiment parameters and keeps one instance for the whole
 * process. getInstance uses double-checked locking on a volatile field. The first call with a
 * non-null injector creates the instance inside the singleton scope, and the scope state it found
 * is put back afterwards. Until that happens, any call returns null.
 */
package com.facebook.video.abtest;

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
public class VideoPrefetchExperiment implements QuickExperiment<VideoPrefetchExperiment$Config> {

  /**
   * The field is volatile so that the unlocked first null check sees an instance another thread
   * fully published.
   */
  private static volatile VideoPrefetchExperiment instance;

  public static VideoPrefetchExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (VideoPrefetchExperiment.class) {
        // A null injector skips creation, so the method returns null when no instance exists yet.
        if (instance == null && injector != null) {
          // The singleton is created inside the singleton scope; the previous scope state is
          // restored afterwards.
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getApplicationInjector();
              instance = createInstance();
            } finally {
              // Both finally blocks run even if construction throws: the scope is exited, then the
              // saved state is restored, in that order.
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public final VideoPrefetchExperiment$Config getConfig(QuickExperimentParameters params) {
    return buildConfig(params);
  }

  private static VideoPrefetchExperiment createInstance() {
    return new VideoPrefetchExperiment();
  }

  @Inject
  public VideoPrefetchExperiment() {
  }

  private static VideoPrefetchExperiment$Config buildConfig(QuickExperimentParameters params) {
    // Prefetch stays off and both byte counts are 0 unless the parameters set them. The argument
    // order is enabled, general byte count, then the Wi-Fi byte count.
    return new VideoPrefetchExperiment$Config(params.getBoolean("enabled", false), params.getInt("bytes_to_prefetch", 0), params.getInt("bytes_to_prefetch_wifi", 0));
  }
}
