/*
 * Keeps one process-wide logger that times the composer's start under three named markers.
 * logComposerLaunch opens the launch and first-draw markers together and annotates whether this is
 * a warm start. markFirstDraw and markTextReady then close those markers one at a time, while the
 * controller-setup marker opens and closes through its own pair of methods.
 */
package com.facebook.composer.analytics;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.performancelogger.PerformanceLoggerMethodAutoProvider;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Times the composer's start: from the activity's creation to its first draw and until its text
 * is ready, and how long setting up the composer's controllers takes. Whether a composer was
 * already opened in this process is noted on the launch. Leaving the composer before it is ready
 * cancels the timings still open.
 */
@Singleton
public class ComposerPerformanceLogger {
  private static final String LAUNCH = "ComposerLaunchToTextReady";
  private static final String FIRST_DRAW = "ComposerLaunchToFirstDraw";
  private static final String CONTROLLER_SETUP = "ComposerControllerSetup";
  private static volatile ComposerPerformanceLogger instance;

  private final PerformanceLogger performanceLogger;

  ComposerPerformanceLogger(PerformanceLogger performanceLogger) {
    this.performanceLogger = performanceLogger;
  }

  /** warmStart: a composer activity was created before in this process. */
  public final void logComposerLaunch(boolean warmStart) {
    performanceLogger.startMarkerNamed(LAUNCH);
    performanceLogger.startMarkerNamed(FIRST_DRAW);
    performanceLogger.setBooleanAnnotation("composer_warm_start", warmStart);
  }

  public final void markFirstDraw() {
    end(FIRST_DRAW);
  }

  public final void markControllerSetupStart() {
    performanceLogger.startMarkerNamed(CONTROLLER_SETUP);
  }

  public final void markControllerSetupEnd() {
    end(CONTROLLER_SETUP);
  }

  public final void markTextReady() {
    end(LAUNCH);
  }

  public final void onActivityPaused() {
    // Cancels whatever is still open; markers already ended by markFirstDraw or markTextReady are
    // untouched, so a pause after the text is ready loses nothing.
    cancel(FIRST_DRAW);
    cancel(CONTROLLER_SETUP);
    cancel(LAUNCH);
  }

  private void end(String marker) {
    // The open check turns a repeat call, or a call with no matching start, into a no-op instead
    // of touching a missing marker.
    if (performanceLogger.hasMarkerNamed(marker)) {
      performanceLogger.endMarkerNamed(marker);
    }
  }

  private void cancel(String marker) {
    if (performanceLogger.hasMarkerNamed(marker)) {
      performanceLogger.cancelMarkerNamed(marker);
    }
  }

  public static ComposerPerformanceLogger getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ComposerPerformanceLogger.class) {
        // With a null injector and no instance yet, null is returned. Otherwise the first caller
        // builds the instance inside the singleton scope, and the volatile field lets later
        // callers skip the lock.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeState = scopeSet.enter();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new ComposerPerformanceLogger(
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
