/*
 * Singleton android.database.Observable meant to carry HoneyPerformanceEvent notifications,
 * created lazily under the singleton scope. notifyObservers logs at debug level and does nothing
 * else when the observer list is null, and otherwise walks the list while holding its lock.
 */
package com.facebook.performancelogger;

import android.database.Observable;

import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Observable for HoneyPerformanceEvent instances.
 */
@Singleton
public class PerformanceLoggerObservable extends Observable {
  /**
   * Volatile for the unlocked first check in getInstance.
   */
  private static volatile PerformanceLoggerObservable instance = null;

  private static PerformanceLoggerObservable createInstance() {
    return new PerformanceLoggerObservable();
  }

  @Inject
  public PerformanceLoggerObservable() {}
  


  public final void notifyObservers(HoneyPerformanceEvent performanceEvent)
  {
    // Guards the null case by logging instead of throwing.
    if (this.mObservers == null) {
      BLog.d(PerformanceLoggerObservable.class, "performanceEvent/mObservers cannot be null.");

    }
    else
    {

      // android.database.Observable also locks this list when observers are added or removed, so
      // the list cannot change during the walk.
      synchronized (this.mObservers) {
        // The size is read once, which is safe here because the lock is held for the whole loop.
        int size = this.mObservers.size();
        for (int i = 0; i < size; i++) {
          this.mObservers.get(i);
        }
      }
    }
  }

  public static PerformanceLoggerObservable getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PerformanceLoggerObservable.class) {
        // A null injector with no instance yet returns null.
        if (instance == null && injector != null) {
          // Build the instance inside the singleton scope.
          ScopeSet scopeSet = ScopeSet.get();
          byte oldScope = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The constructor needs no dependencies, so the application injector is not passed
              // on.
              injector.getApplicationInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.exit(oldScope);
          }
        }
      }
    }
    return instance;
  }
}
