/*
 * Keeps a text summary of the quick experiments the user is enrolled in, for attaching to bug
 * reports. Once init registers this object with the memory cache, the observer callbacks
 * rebuildReport and clearReport replace the stored string, and getCustomData hands back whatever
 * string was last stored. getInstance lazily builds one shared instance from an injector and
 * restores the caller's scope afterwards.
 */
package com.facebook.abtest.qe.log;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentRegistry;
import com.facebook.abtest.qe.cache.QuickExperimentMemoryCache;
import com.facebook.abtest.qe.cache.QuickExperimentMemoryCache$QuickExperimentMemoryCacheObserver;
import com.facebook.abtest.qe.cache.QuickExperimentMemoryCacheImpl;
import com.facebook.abtest.qe.data.QuickExperimentInfo;
import com.facebook.common.errorreporting.FbCustomReportDataSupplier;
import com.facebook.common.init.INeedInit;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Joiner;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Supplies the state of the quick experiments to bug reports.
 */
@Singleton
public class QuickExperimentReportDataSupplier implements
    QuickExperimentMemoryCache$QuickExperimentMemoryCacheObserver,
    FbCustomReportDataSupplier,
    INeedInit {

  /**
   * Volatile so the unlocked first check in getInstance sees a fully published instance.
   */
  private static volatile QuickExperimentReportDataSupplier instance;

  private final Lazy<QuickExperimentMemoryCache> memoryCache;
  private final Lazy<QuickExperimentRegistry> registry;
  /**
   * Null until rebuildReport or clearReport runs, so getCustomData can return null before
   * the first cache notification.
   */
  private String reportData;

  private static QuickExperimentReportDataSupplier createInstance(final InjectorLike injector) {
    return new QuickExperimentReportDataSupplier(
      (Lazy) QuickExperimentMemoryCacheImpl.getLazy(injector),
      QuickExperimentRegistry.getLazy(injector));
  }

  /**
   * Double-checked locking: returns null if no instance exists yet and the injector is null, and
   * ignores the injector once an instance exists.
   */
  public static QuickExperimentReportDataSupplier getInstance(@Nullable final InjectorLike injector) {
    if (instance == null) {
      synchronized (QuickExperimentReportDataSupplier.class) {
        if (instance == null && injector != null) {
          // Build the singleton inside the singleton scope, then restore the previous scope.
          final ScopeSet scopes = ScopeSet.getInstance();
          // Restored in the outer finally so the caller's scope is back in place even if creation
          // throws.
          final byte parentContextScope = scopes.getScope();
          try {
            final SingletonScope scope = injector.getInstance(SingletonScope.class);
            final InjectorThreadStack scopeThreadStack = scope.enterScope();
            try {
              instance = QuickExperimentReportDataSupplier.createInstance(
                injector.getScopedInjector());
            } finally {
              SingletonScope.exitScope(scopeThreadStack);
            }
          } finally {
            scopes.setScope(parentContextScope);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public QuickExperimentReportDataSupplier(Lazy<QuickExperimentMemoryCache> memoryCache, Lazy<QuickExperimentRegistry> registry) {
    this.memoryCache = memoryCache;
    this.registry = registry;
  }

  @Override
  public final void init() {
    // Until this runs this object is not registered with the cache, so reportData stays null.
    memoryCache.get().addObserver(this);
  }

  @Override
  public final String getCustomData(Throwable e) {
    // The throwable is not used; the result reflects the last rebuild or clear, not the error
    // being reported.
    return reportData;
  }

  @Override
  public final void rebuildReport() {
    // A linked map keeps the registry's name order in the output.
    Map<String, String> updatedReport = Maps.newLinkedHashMap();
    for (String name : registry.get().getExperimentNames()) {
      QuickExperimentInfo experimentInfo = memoryCache.get().getExperimentInfo(name);
      // Experiments the user is not enrolled in are left out of the report.
      if (experimentInfo.isInExperiment()) {
        updatedReport.put(name, experimentInfo.getGroupName());
      }
    }
    // Example: names alpha (in group control) and beta (not enrolled) give "alpha: control"; two
    // enrolled experiments give two lines joined by a newline, and none gives an empty string.
    reportData = Joiner.on("\n").withKeyValueSeparator(": ").join(updatedReport);
  }

  @Override
  public final void clearReport() {
    // Empty rather than null, so after a clear getCustomData returns an empty report instead of
    // null.
    reportData = "";
  }

}
