/*
 * getInstance creates the single instance at most once, using double-checked locking inside the
 * singleton scope, and returns it to every later caller.
 */
package com.facebook.sync.connection;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The one holder of sync's connection state, handed to SyncInitializer; the app reads nothing from
 * it yet, so it keeps no state of its own.
 */
@Singleton
public class SyncConnectionStateManager {
  /**
   * Volatile, so readers outside the lock see the published instance.
   */
  private static volatile SyncConnectionStateManager instance;

  @Inject
  public SyncConnectionStateManager() {
  }

  public static SyncConnectionStateManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (SyncConnectionStateManager.class) {
        // Nothing is created when the injector is null; null is returned then.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state is saved here and restored in the finally below, even if construction
          // throws.
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new SyncConnectionStateManager();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }
}
