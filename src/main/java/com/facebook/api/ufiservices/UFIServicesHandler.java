/*
 * A filter in a service handler chain that handles nothing itself: both runOperation overloads
 * pass the params unchanged to the next handler and return its result.
 */
package com.facebook.api.ufiservices;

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
 * The UFI (likes, comments, feedback) link of the news feed queues' chain. None of the UFI
 * operation types has an API method in the app, so this link owns none yet and passes every
 * operation on to the next handler.
 */
public class UFIServicesHandler extends LazyAndNormalFilterAdapter {
  @Inject
  public UFIServicesHandler() {
  }

  /**
   * Not a singleton: each call returns a new handler.
   */
  public static UFIServicesHandler getInstance(InjectorLike injector) {
    return new UFIServicesHandler();
  }

  public static Lazy<UFIServicesHandler> getLazy(final InjectorLike injector) {
    // Defers building the handler until the provider's get runs, which goes through getInstance.
    return ProviderLazy.create(new Provider<UFIServicesHandler>() {
      @Override
      public UFIServicesHandler get() {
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
    // The lazy next handler is resolved here, only when an operation actually arrives.
    return next.get().handleOperation(params);
  }
}
