/*
 * Holds one observer instance for the whole app. getInstance creates it lazily, inside the
 * injector's singleton scope, so the creation never runs in the caller's narrower scope. Later
 * calls return the stored instance.
 */
package com.facebook.http.debug;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The observer of http flows that gathers the network statistics shown in debug builds; one for
 * the app, bound by FbHttpModule.
 */
@Singleton
public class NetworkStatsFlowObserver {
  private static volatile NetworkStatsFlowObserver instance;

  @Inject
  public NetworkStatsFlowObserver() {
  }

  /**
   * Uses double-checked locking on the volatile field. The first call with a non-null injector
   * builds the instance. A call with a null injector before that returns null. Every later call
   * returns the stored instance, whatever injector it passes.
   */
  public static NetworkStatsFlowObserver getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (NetworkStatsFlowObserver.class) {
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          // The previous scope state is saved here and restored in finally, so the caller's scopes
          // come back even if construction throws.
          byte oldScopeState = scopes.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new NetworkStatsFlowObserver();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopes.restore(oldScopeState);
          }
        }
      }
    }
    return instance;
  }
}
