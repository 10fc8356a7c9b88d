/*
 * A filter link that hands every operation to the next handler unchanged, directly or through a
 * Lazy. getInstance builds a new handler on each call, and getLazy defers that until the Lazy is
 * resolved.
 */
package com.facebook.feed.server;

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
 * Filters the feed units that the news feed queues fetch. No feed fetch operation type has an API
 * method in the app, so this link passes every operation on.
 */
public class NewsFeedFilterHandler extends LazyAndNormalFilterAdapter {
  @Inject
  public NewsFeedFilterHandler() {
  }

  /**
   * The injector is not read; each call returns a new handler.
   */
  public static NewsFeedFilterHandler getInstance(InjectorLike injector) {
    return new NewsFeedFilterHandler();
  }

  public static Lazy<NewsFeedFilterHandler> getLazy(final InjectorLike injector) {
    // The provider runs getInstance when the Lazy is resolved.
    return ProviderLazy.create(new Provider<NewsFeedFilterHandler>() {
      @Override
      public NewsFeedFilterHandler get() {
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
    // The next handler is resolved only when an operation reaches this link.
    return next.get().handleOperation(params);
  }
}
