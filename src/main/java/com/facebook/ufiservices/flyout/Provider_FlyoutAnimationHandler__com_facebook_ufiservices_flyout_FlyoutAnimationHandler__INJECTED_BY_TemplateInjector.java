/*
 * An injection provider that creates FlyoutAnimationHandler through the injector's scope-unaware
 * injector. Creation is wrapped in a scope when a scope-aware injector exists. In lazy mode the
 * first result is cached and returned from every later get.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Hands out the FlyoutAnimationHandler singleton; as a Lazy it keeps the first instance it got.
 */
public class Provider_FlyoutAnimationHandler__com_facebook_ufiservices_flyout_FlyoutAnimationHandler__INJECTED_BY_TemplateInjector
    implements Lazy<FlyoutAnimationHandler>, Provider<FlyoutAnimationHandler> {
  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;
  private final InjectorLike injector;
  /**
   * When lazy is false, every get() asks the injector again and nothing is cached.
   */
  private final boolean lazy;
  @Nullable
  private FlyoutAnimationHandler instance;

  Provider_FlyoutAnimationHandler__com_facebook_ufiservices_flyout_FlyoutAnimationHandler__INJECTED_BY_TemplateInjector(
      InjectorLike injector, boolean lazy) {
    this.injector = injector;
    this.lazy = lazy;
    // This is read once, at construction. A null value here means get() never enters a scope.
    this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }

  @Override
  public final synchronized FlyoutAnimationHandler get() {
    if (lazy && instance != null) {
      return instance;
    }
    FlyoutAnimationHandler handler;
    ScopeUnawareInjector unscopedInjector = injector.getInjector().getScopeUnawareInjector();
    // Creation happens inside the caller's scope when there is a scope-aware injector.
    if (scopeAwareInjector != null) {
      Object scopeObject = scopeAwareInjector.enterScope();
      try {
        handler = FlyoutAnimationHandler.getInstance(unscopedInjector);
      } finally {
        // The scope is exited in finally, so a throwing getInstance does not leave it entered.
        scopeAwareInjector.exitScope(scopeObject);
      }
    } else {
      handler = FlyoutAnimationHandler.getInstance(unscopedInjector);
    }
    if (lazy) {
      instance = handler;
    }
    return handler;
  }
}
