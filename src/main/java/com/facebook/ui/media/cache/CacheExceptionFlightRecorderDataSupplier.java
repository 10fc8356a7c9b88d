/*
 * Keeps a bounded in-memory trace of recent cache errors and hands its text to crash reports as
 * custom data. CacheEventLogger calls recordError for each error, and each call adds one formatted
 * line to the trace logger. getCustomData returns the whole trace, whichever throwable it is
 * given. The single instance comes from getInstance, which needs no dependencies to build it.
 */
package com.facebook.ui.media.cache;

import com.facebook.common.diagnostics.TraceLogger;
import com.facebook.common.errorreporting.FbCustomReportDataSupplier;
import com.facebook.common.errorreporting.SoftError;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A flight recorder implementation for recording cache exceptions.
 */
@Singleton
public class CacheExceptionFlightRecorderDataSupplier implements FbCustomReportDataSupplier {

  private static volatile CacheExceptionFlightRecorderDataSupplier instance;

  /**
   * These two limits are passed as the two constructor arguments of the TraceLogger below.
   */
  private final int capacity = 4096;
  private final int maxLines = 20;
  private final TraceLogger traceLogger;

  /*
   * Instance management
   */

  private static CacheExceptionFlightRecorderDataSupplier create() {
    return new CacheExceptionFlightRecorderDataSupplier();
  }

  @Inject
  public CacheExceptionFlightRecorderDataSupplier() {
    // Field initializers run before the constructor body, so capacity and maxLines are already set
    // here.
    this.traceLogger = new TraceLogger(capacity, maxLines);
  }

  public static CacheExceptionFlightRecorderDataSupplier getInstance(
      @Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (CacheExceptionFlightRecorderDataSupplier.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte masterScope = scopeSet.enter();
          try {
            InjectorThreadStack injectorThreadStack = injector.getInstance(
                           SingletonScope.class).enterScope();
            try {
              injector.getScopeAwareInjector();
              instance = create();
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restore(masterScope);
          }
        }
      }
    }
    return instance;
  }

  /*
   * Recording methods
   */

  public final void recordError(SoftError softError) {
    // Each line is the soft error's category, message and cause, separated by single spaces.
    traceLogger.log(StringLocaleUtil.format("%s %s %s",
        softError.getCategory(), softError.getMessage(), softError.getCause()));
  }

  /*
   * Interface implementation for FbCustomReportDataSupplier
   */

  @Override
  public final String getCustomData(Throwable throwable) {
    // The throwable is not used; every crash report gets the same accumulated trace.
    return traceLogger.toString();
  }
}
