package com.facebook.quicklog;

import com.facebook.analytics.service.AnalyticsLoggingPolicy;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Configuration of sampling rates for different event classes.
 * Used by {@link RealQuickPerformanceLogger}.
 */
@Singleton
public class RealLoggerSamplingConfig implements LoggerSamplingConfig {
  private final AnalyticsLoggingPolicy mLoggerPolicy;
  private static volatile RealLoggerSamplingConfig sInstance;
  /**
   * Stays at -1 in the code shown, so every call asks the policy.
   */
  private int cachedSampleRate = -1; // 1 in number samplingRate for perf loggers

  private static RealLoggerSamplingConfig createInstance(InjectorLike injector) {
    return new RealLoggerSamplingConfig(AnalyticsLoggingPolicy.getInstance(injector));
  }

  @Inject
  public RealLoggerSamplingConfig(AnalyticsLoggingPolicy analyticsLoggingPolicy) {
    mLoggerPolicy = analyticsLoggingPolicy;
  }

  /**
   * Lazily creates the shared instance with double-checked locking. Returns null while no instance
   * exists and the injector is null.
   */
  public static RealLoggerSamplingConfig getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (RealLoggerSamplingConfig.class) {
        if (sInstance == null && injector != null) {
          ScopeSet previousScopes = ScopeSet.get();
          byte previousScopeState = previousScopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            previousScopes.restoreState(previousScopeState);
          }
        }
      }
    }

    return sInstance;
  }

  /**
   * Stochastic sampling rate for the specified event
   * @param marker short id of the marker
   * @param qplId second short id of the marker
   * @return 1 specifies log everything 0 specifies log nothing n log one in n events
   */
  @Override
  public final int getSampleRate(short marker, short qplId) {
    int sampleRate;
    if (cachedSampleRate >= 0) {
      sampleRate = cachedSampleRate;
    } else {
      // The policy returns -1 when it has no rate for this marker.
      sampleRate = mLoggerPolicy.getSampleRate(marker, qplId);

      // No rate from the policy: fall back to the default rate.
      if (sampleRate == -1) {
        // With the default rate, roughly one in 100000 events is logged.
        sampleRate = 100000;
      }
    }

    return sampleRate;
  }
}
