/*
 * Lazily builds one shared listener whose processor comes from the application injector, then
 * passes each navigation event's old and new module tags straight to that processor.
 */
package com.facebook.http.common;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.analytics.tagging.NavigationEventListener;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Forwards navigation module changes to the request processor so it can react to the module in
 * use.
 */
@Singleton
public class NetworkOnModuleChangedListener implements NavigationEventListener {
  /**
   * Volatile, so a thread that sees a non-null value without taking the lock also sees a fully
   * built instance.
   */
  private static volatile NetworkOnModuleChangedListener instance;

  private static NetworkOnModuleChangedListener create(InjectorLike injector) {
    return new NetworkOnModuleChangedListener(
        FbHttpRequestProcessor.getInstance(injector));
  }

  /**
   * Returns null until first called with a non-null injector; built once under the class lock
   * inside singleton scope.
   */
  public static NetworkOnModuleChangedListener getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (NetworkOnModuleChangedListener.class) {
        // Checked again under the lock, since another thread may have built the instance after the
        // unlocked check.
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          // The saved state is restored in the outer finally, so a failing create leaves this
          // thread's scope state unchanged.
          byte oldScopeState = scopes.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Dependencies are resolved from the application injector, not the injector passed
              // in.
              instance = create(injector.getApplicationInjector());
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

  private final FbHttpRequestProcessor requestProcessor;

  @Inject
  public NetworkOnModuleChangedListener(FbHttpRequestProcessor requestProcessor) {
    this.requestProcessor = requestProcessor;
  }

  @Override
  public final void onNavigationEvent(AnalyticsTag oldModule, AnalyticsTag newModule) {
    requestProcessor.onModuleChanged(oldModule, newModule);
  }

}
