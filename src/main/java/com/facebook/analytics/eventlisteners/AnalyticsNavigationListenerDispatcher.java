/*
 * Passes each module change to a fixed list of listeners, in list order. The process-wide instance
 * is wired with the network-module and performance-logger listeners, both taken from the
 * application injector.
 */
package com.facebook.analytics.eventlisteners;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.NavigationEventListener;
import com.facebook.http.common.NetworkOnModuleChangedListener;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.performancelogger.PerfLoggerNavigationEventListener;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tells each of the app's navigation listeners (the http stack, the performance logger) when the
 * user moves from one module to another.
 */
@Singleton
public class AnalyticsNavigationListenerDispatcher implements NavigationEventListener {
  private static volatile AnalyticsNavigationListenerDispatcher instance;

  private final List<NavigationEventListener> listeners;

  @Inject
  public AnalyticsNavigationListenerDispatcher(List<NavigationEventListener> listeners) {
    // The list is copied so later changes to the caller's list don't reach the dispatcher.
    this.listeners = ImmutableList.copyOf(listeners);
  }

  public static AnalyticsNavigationListenerDispatcher getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (AnalyticsNavigationListenerDispatcher.class) {
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          // Unlike the other singletons here, this one enters the singleton scope through
          // ScopeSet.enterSingletonScope and restores the earlier state in finally. With a null
          // injector and no instance, it returns null.
          byte oldScopeState = scopes.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              InjectorLike appInjector = injector.getApplicationInjector();
              instance = new AnalyticsNavigationListenerDispatcher(
                  ImmutableList.<NavigationEventListener>of(
                      NetworkOnModuleChangedListener.getInstance(appInjector),
                      PerfLoggerNavigationEventListener.getInstance(appInjector)));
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

  @Override
  public void onNavigationEvent(@Nullable AnalyticsTag oldModule, @Nullable AnalyticsTag newModule) {
    // There is no catch, so a listener that throws stops the ones after it and the exception
    // reaches the caller. Either module may be null.
    for (NavigationEventListener listener : listeners) {
      listener.onNavigationEvent(oldModule, newModule);
    }
  }
}
