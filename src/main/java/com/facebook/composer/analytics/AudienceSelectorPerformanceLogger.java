/*
 * Keeps one process-wide logger that times the opening of the audience selector under a single
 * named marker. markSelectorClicked discards a marker still running from an earlier tap before it
 * starts a new one, so only the latest tap is measured. Nothing in this class ends the marker.
 */
package com.facebook.composer.analytics;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.performancelogger.PerformanceLoggerMethodAutoProvider;

import javax.annotation.Nullable;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Times the composer's audience selector from the tap that opens it; a new tap starts the timing
 * again.
 */
@Singleton
public class AudienceSelectorPerformanceLogger {
  private static final String MARKER = "ComposerAudienceSelectorOpen";
  /**
   * Volatile, so a thread that sees it non-null also sees a fully built logger; the unsynchronized
   * first check relies on this.
   */
  private static volatile AudienceSelectorPerformanceLogger instance;

  private final PerformanceLogger performanceLogger;

  AudienceSelectorPerformanceLogger(PerformanceLogger performanceLogger) {
    this.performanceLogger = performanceLogger;
  }

  public final void markSelectorClicked() {
    // Cancelling first means an open marker from an earlier tap is discarded, not reported, when
    // the selector is tapped again.
    if (performanceLogger.hasMarkerNamed(MARKER)) {
      performanceLogger.cancelMarkerNamed(MARKER);
    }
    performanceLogger.startMarkerNamed(MARKER);
  }

  public static Lazy<AudienceSelectorPerformanceLogger> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<AudienceSelectorPerformanceLogger>() {
      @Override
      public AudienceSelectorPerformanceLogger get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  public static AudienceSelectorPerformanceLogger getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (AudienceSelectorPerformanceLogger.class) {
        // With a null injector and no instance yet, nothing is built and getInstance returns null.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state and the singleton scope are entered before construction and restored
          // in finally blocks, even if building the logger throws.
          byte scopeState = scopeSet.enter();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new AudienceSelectorPerformanceLogger(
                  PerformanceLoggerMethodAutoProvider.getInstance(injector.getApplicationInjector()));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(scopeState);
          }
        }
      }
    }
    return instance;
  }
}
