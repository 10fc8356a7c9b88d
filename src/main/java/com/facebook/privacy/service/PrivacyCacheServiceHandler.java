/*
 * Sits in a chain of operation handlers and hands each operation straight to the next handler,
 * unchanged, returning that handler's result as its own. Instances carry no state, and getLazy
 * puts off making one until it is first asked for.
 */
package com.facebook.privacy.service;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.LazyAndNormalFilterAdapter;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The privacy options cache link of the news feed queues' chain. No privacy operation type is
 * sent through these queues in the app, so this link passes every operation on.
 */
public class PrivacyCacheServiceHandler extends LazyAndNormalFilterAdapter {
  @Inject
  public PrivacyCacheServiceHandler() {
  }

  /**
   * The injector is not used; every call builds a new handler.
   */
  public static PrivacyCacheServiceHandler getInstance(InjectorLike injector) {
    return new PrivacyCacheServiceHandler();
  }

  /**
   * Wraps getInstance in a Provider, so no handler is made until get() is called on the returned
   * Lazy.
   */
  public static Lazy<PrivacyCacheServiceHandler> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<PrivacyCacheServiceHandler>() {
      @Override
      public PrivacyCacheServiceHandler get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  @Override
  public final OperationResult runOperation(OperationParams params, BlueServiceHandler next) {
    return next.handleOperation(params);
  }

  @Override
  public final OperationResult runOperation(
      OperationParams params, Lazy<? extends BlueServiceHandler> next) {
    // The next handler is resolved from its Lazy only when an operation arrives.
    return next.get().handleOperation(params);
  }
}
