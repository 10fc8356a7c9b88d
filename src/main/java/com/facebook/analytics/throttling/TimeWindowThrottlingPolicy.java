/*
 * App-wide throttling policy, created lazily inside the injector's singleton scope so that every
 * caller shares the one instance.
 */
package com.facebook.analytics.throttling;

import com.facebook.analytics.logger.EventThrottlingPolicy;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The throttling policy that the media downloaders share for the analytics events they log about
 * their requests: one policy for the whole app, so that the time windows are counted across them.
 */
@Singleton
public class TimeWindowThrottlingPolicy implements EventThrottlingPolicy {
  private static volatile TimeWindowThrottlingPolicy instance;

  @Inject
  public TimeWindowThrottlingPolicy() {
  }

  /**
   * Returns null while nothing is built and the injector is null. Creation runs with the singleton
   * scope entered; the inner finally leaves that scope before the outer one restores the saved
   * scope state, so a throwing constructor still unwinds both, in reverse order.
   */
  public static TimeWindowThrottlingPolicy getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TimeWindowThrottlingPolicy.class) {
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          byte oldScopeState = scopes.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new TimeWindowThrottlingPolicy();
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
