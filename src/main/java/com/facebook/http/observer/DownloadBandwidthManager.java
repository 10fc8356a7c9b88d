/*
 * Holds one bandwidth record for the whole app. getInstance creates it lazily, inside the
 * injector's singleton scope, and stores it in a volatile field; every later call returns that
 * same object.
 */
package com.facebook.http.observer;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's one record of how fast responses download; each request's HttpFlowStatistics is
 * given it.
 */
@Singleton
public class DownloadBandwidthManager {
  private static volatile DownloadBandwidthManager instance;

  @Inject
  public DownloadBandwidthManager() {
  }

  /**
   * Uses double-checked locking: only the first call with a non-null injector constructs the
   * instance. Calls made with a null injector before then return null, and later calls ignore
   * their injector.
   */
  public static DownloadBandwidthManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (DownloadBandwidthManager.class) {
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          // The scope state is restored in finally, so a failure during construction still leaves
          // the caller's scopes intact.
          byte oldScopeState = scopes.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new DownloadBandwidthManager();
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
