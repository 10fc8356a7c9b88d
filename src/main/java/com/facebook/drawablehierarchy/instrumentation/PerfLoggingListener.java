/*
 * Maps controller callbacks to performance markers keyed by controller id. onSubmit starts a
 * marker, onFinalImageSet ends it, and onFailure or onRelease cancels it. One instance is kept in
 * a static field and created lazily inside the injector's singleton scope.
 */
package com.facebook.drawablehierarchy.instrumentation;

import com.facebook.analytics.tagging.AnalyticsTagContext;
import com.facebook.drawablehierarchy.controller.BaseControllerListener;
import com.facebook.imagepipeline.common.ImageInfo;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.performancelogger.PerformanceLogger;
import com.facebook.performancelogger.PerformanceLoggerMethodAutoProvider;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Times each controller's fetch, from submit to its final image, with a performance marker per
 * controller id; a failed or released fetch cancels its marker.
 */
@Singleton
public class PerfLoggingListener extends BaseControllerListener {
  /**
   * Shared by every controller; the id argument keeps their markers apart.
   */
  private static final String MARKER_NAME = "DrawableHierarchyControllerFetch";
  /**
   * Volatile, so the double-checked lock in getInstance hands other threads a fully built
   * instance.
   */
  private static volatile PerfLoggingListener sInstance;

  private final PerformanceLogger mPerformanceLogger;

  @Inject
  public PerfLoggingListener(PerformanceLogger performanceLogger) {
    mPerformanceLogger = performanceLogger;
  }

  /**
   * Returns null while no instance exists and the injector is null; the first non-null injector
   * creates the instance, and later injectors are ignored.
   */
  public static PerfLoggingListener getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (PerfLoggingListener.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state is restored in the outer finally, so the caller's scope is unchanged
          // even when creation throws.
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = new PerfLoggingListener(
                  PerformanceLoggerMethodAutoProvider.getInstance(injector.getScopeAwareInjector()));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return sInstance;
  }

  /**
   * Reports only the logger's own state; the callbacks below don't check it.
   */
  public final boolean isEnabled() {
    return mPerformanceLogger.isEnabled();
  }

  @Override
  public final void onSubmit(String id, AnalyticsTagContext tagContext) {
    mPerformanceLogger.startMarkerWithId(MARKER_NAME, id);
  }

  @Override
  public final void onFinalImageSet(String id, @Nullable ImageInfo imageInfo) {
    mPerformanceLogger.endMarkerWithId(MARKER_NAME, id);
  }

  @Override
  public final void onFailure(String id, Throwable throwable) {
    mPerformanceLogger.cancelMarkerWithId(MARKER_NAME, id);
  }

  @Override
  public final void onRelease(String id) {
    mPerformanceLogger.cancelMarkerWithId(MARKER_NAME, id);
  }
}
