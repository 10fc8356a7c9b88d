/*
 * A filter in a service handler chain that hands every operation, unchanged, to the next handler
 * and returns that handler's result. There are two forms, one for a handler that is already built
 * and one for a Lazy handler. The filter holds no state, so any instance behaves the same as any
 * other.
 */
package com.facebook.feed.data;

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
 * The feed data loader's link of the news feed queues' chain. No feed operation type that it
 * would answer has an API method in the app, so this link passes every operation on.
 */
public class FeedDataLoaderHandler extends LazyAndNormalFilterAdapter {
  @Inject
  public FeedDataLoaderHandler() {
  }

  /**
   * Returns a new filter on every call; this is safe because the filter has no fields.
   */
  public static FeedDataLoaderHandler getInstance(InjectorLike injector) {
    return new FeedDataLoaderHandler();
  }

  /**
   * The provider builds a fresh filter through getInstance whenever it is asked, and it is tied to
   * the injector's scope-aware injector.
   */
  public static Lazy<FeedDataLoaderHandler> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<FeedDataLoaderHandler>() {
      @Override
      public FeedDataLoaderHandler get() {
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
    // The next handler is resolved through get() only once an operation reaches this filter.
    return next.get().handleOperation(params);
  }
}
