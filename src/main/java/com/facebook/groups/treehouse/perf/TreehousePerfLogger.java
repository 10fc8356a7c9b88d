/*
 * Records two performance markers through a shared PerformanceLogger. The mall marker starts with
 * markTtMallStart and either ends in onFirstRowDrawn or is cancelled. The TTP marker starts with
 * markTtpStart and either ends through completeTtpMarker or endTtpMarker or is cancelled. Each
 * start method puts the caller's timestamp on the marker config. getInstance keeps one instance
 * for the whole app.
 */
package com.facebook.groups.treehouse.perf;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.performancelogger.MarkerConfig;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.performancelogger.PerformanceLoggerMethodAutoProvider;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TreehousePerfLogger {
  /**
   * volatile, so a thread that sees a non-null value outside the lock also sees a fully built
   * object (double-checked locking).
   */
  private static volatile TreehousePerfLogger instance;
  private final PerformanceLogger performanceLogger;
  
  /**
   * Each start, end and cancel call for a marker goes through one of these names.
   */
  private final static String MALL_MARKER_NAME = "TreehouseTTMall";
  private final static String TTP_MARKER_NAME = "TreehouseTTPogs";
  
  @Inject
  public TreehousePerfLogger(PerformanceLogger performanceLogger) {
    this.performanceLogger = performanceLogger;
  }

  public static TreehousePerfLogger getInstance(@Nullable InjectorLike injector) {
    // The lock and the second null check let only one of several concurrent first calls create the
    // instance. With no instance yet and a null injector, nothing is built and null is returned.
    if (instance == null) {
      synchronized (TreehousePerfLogger.class) {
        if (instance == null) {
          if (injector != null) {
            // Create the singleton inside the singleton scope, using the application injector.
            ScopeSet scopeSet = ScopeSet.getInstance();
            // The nested finally blocks leave the scopes in reverse order of entry, even if
            // construction throws.
            byte previousScopes = scopeSet.enterScope();
            try {
              InjectorThreadStack threadStack =
                  injector.getInstance(SingletonScope.class).enterScope();
              try {
                instance = TreehousePerfLogger.createInstance(injector.getApplicationInjector());
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              scopeSet.exitScope(previousScopes);
            }
          }
        }
      }
    }
    return instance;
  }

  private static TreehousePerfLogger createInstance(InjectorLike injector) {
    return new TreehousePerfLogger(PerformanceLoggerMethodAutoProvider.getInstance(injector));
  }
  
  public final void markTtMallStart(long timeStamp) {
    MarkerConfig config = new MarkerConfig(MALL_MARKER_NAME);
    // Apart from the marker name, the only difference between the two start calls is this flag:
    // the mall start passes true and the TTP start passes false.
    performanceLogger.setMarkerBoolean(config.setTimestamp(timeStamp), true);
  }
  
  /** The mall's first feed row is drawn: the time-to-mall marker ends. */
  public final void onFirstRowDrawn() {
    performanceLogger.endMarkerNamed(MALL_MARKER_NAME);
  }

  public final void cancelTtMallMarker() {
    performanceLogger.cancelMarkerNamed(MALL_MARKER_NAME);
  }
  
  public final void cancelTtpMarker() {
    performanceLogger.cancelMarkerNamed(TTP_MARKER_NAME);
  }
  
  public final void markTtpStart(long timeStamp) {
    MarkerConfig config = new MarkerConfig(TTP_MARKER_NAME);
    performanceLogger.setMarkerBoolean(config.setTimestamp(timeStamp), false);
  }
  
  public final void completeTtpMarker() {
    // Completes the marker with endMarkerNamed, the same call as endTtpMarker.
    performanceLogger.endMarkerNamed(TTP_MARKER_NAME);
  }
  
  public final void endTtpMarker() {
    performanceLogger.endMarkerNamed(TTP_MARKER_NAME);
  }
}
