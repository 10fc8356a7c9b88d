/*
 * Wraps PerformanceLogger with three named markers for the icon picker. Each mark...Started call
 * starts one marker; markIconsDrawn and markFilteredIconsDrawn end them, and markPaused cancels
 * all three. end and cancel first check that the marker is running, so calling them out of order
 * or twice does nothing here.
 */
package com.facebook.composer.minutiae.iconpicker;

import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.performancelogger.PerformanceLoggerMethodAutoProvider;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Times the icon picker: from its creation, and from the start of its fetch, until the icons are
 * first drawn (noting whether they came from the server); and from a search until its filtered
 * icons are drawn. Leaving the picker cancels the timings still running.
 */
@Singleton
public class MinutiaeIconPickerPerfomanceLogger {
  /**
   * The create and fetch markers can run side by side and end together on the first draw.
   */
  private static final String CREATE_MARKER = "MinutiaeIconPickerTimeToIcons";
  private static final String FETCH_MARKER = "MinutiaeIconPickerFetchToIcons";
  private static final String SEARCH_MARKER = "MinutiaeIconPickerSearchToIcons";
  private static volatile MinutiaeIconPickerPerfomanceLogger instance;

  private final PerformanceLogger performanceLogger;

  MinutiaeIconPickerPerfomanceLogger(PerformanceLogger performanceLogger) {
    this.performanceLogger = performanceLogger;
  }

  public final void markCreateStarted() {
    performanceLogger.startMarkerNamed(CREATE_MARKER);
  }

  public final void markFetchStarted() {
    performanceLogger.startMarkerNamed(FETCH_MARKER);
  }

  public final void markSearchStarted() {
    performanceLogger.startMarkerNamed(SEARCH_MARKER);
  }

  /** The first draw of the fetched icons ends both timings; later draws find no marker. */
  public final void markIconsDrawn(DataFreshnessResult freshness) {
    // The annotation is set only while a create or fetch timing runs, and before they end; a
    // redraw after both have ended records nothing.
    if (performanceLogger.hasMarkerNamed(CREATE_MARKER) || performanceLogger.hasMarkerNamed(FETCH_MARKER)) {
      performanceLogger.setBooleanAnnotation("minutiae_icons_from_server",
          freshness == DataFreshnessResult.FROM_SERVER);
    }
    end(CREATE_MARKER);
    end(FETCH_MARKER);
  }

  public final void markFilteredIconsDrawn() {
    // Ends only a search that markSearchStarted began; without one it does nothing.
    end(SEARCH_MARKER);
  }

  public final void markPaused() {
    // Cancelled rather than ended, so leaving the picker is not counted as icons drawn.
    cancel(CREATE_MARKER);
    cancel(FETCH_MARKER);
    cancel(SEARCH_MARKER);
  }

  private void end(String marker) {
    if (performanceLogger.hasMarkerNamed(marker)) {
      performanceLogger.endMarkerNamed(marker);
    }
  }

  private void cancel(String marker) {
    if (performanceLogger.hasMarkerNamed(marker)) {
      performanceLogger.cancelMarkerNamed(marker);
    }
  }

  /**
   * Built lazily under the class lock, like the intent helper; a null injector before the first
   * build returns null.
   */
  public static MinutiaeIconPickerPerfomanceLogger getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MinutiaeIconPickerPerfomanceLogger.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeState = scopeSet.enter();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new MinutiaeIconPickerPerfomanceLogger(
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
