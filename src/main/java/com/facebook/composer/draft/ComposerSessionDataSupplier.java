/*
 * Supplies the composer session dump as custom data for error reports, reaching the session
 * tracker through a lazy holder built from the injector. One instance is created on the first
 * request that has an injector, inside the singleton scope, and is reused afterwards.
 */
package com.facebook.composer.draft;

import com.facebook.common.errorreporting.FbCustomReportDataSupplier;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ComposerSessionDataSupplier implements FbCustomReportDataSupplier {
  private static volatile ComposerSessionDataSupplier INSTANCE;
  /**
   * get() is called on each report, not at construction.
   */
  private Lazy<ComposerSessionTracker> trackerHolder;

  @Inject
  public ComposerSessionDataSupplier(Lazy<ComposerSessionTracker> trackerHolder) {
    this.trackerHolder = trackerHolder;
  }

  /**
   * The throwable is ignored, so every report gets the same dump. "none" is returned when the lazy
   * tracker yields null.
   */
  public final String getCustomData(Throwable throwable) {
    ComposerSessionTracker tracker = trackerHolder.get();
    return tracker != null ? tracker.dumpSessions() : "none";
  }

  /**
   * Returns null if called without an injector before the first instance exists; later calls
   * ignore the injector.
   */
  public static ComposerSessionDataSupplier getInstance(@Nullable InjectorLike injector){
    // The unlocked check skips locking once INSTANCE is set. The second check inside the lock
    // stops two threads from both creating an instance, and the volatile field lets other threads
    // see it once published.
    if(INSTANCE == null) {
      synchronized(ComposerSessionDataSupplier.class) {
        if(INSTANCE == null) {
          if(injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            // The previous scope is saved here and restored in the outer finally, so it comes back
            // even if create throws.
            byte b = scopeSet.enter();
            try {
              InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
              try {
                INSTANCE = create(injector.getScopeAwareInjector());
              } finally {
                SingletonScope.exitScope(injectorThreadStack);
              }
            } finally {
              scopeSet.restore(b);
            }
          }
        }
      }
    }
    return INSTANCE;
  }

  private static ComposerSessionDataSupplier create(InjectorLike injector) {
    return new ComposerSessionDataSupplier(ComposerSessionTracker.lazyTracker(injector));
  }
}
