/*
 * A filter link in a service handler chain that hands each operation to the next handler
 * unchanged, whether that handler is given directly or lazily. getInstance builds a new filter on
 * each call. getLazy defers that building until the returned Lazy is first resolved.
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
 * Prepares fetched feed units for display before they leave the news feed queues. No feed fetch
 * operation type has an API method in the app, so this link passes every operation on.
 */
public class FeedUnitPreRenderProcessFilter extends LazyAndNormalFilterAdapter {
  @Inject
  public FeedUnitPreRenderProcessFilter() {
  }

  /**
   * The injector is not read; each call returns a new filter.
   */
  public static FeedUnitPreRenderProcessFilter getInstance(InjectorLike injector) {
    return new FeedUnitPreRenderProcessFilter();
  }

  public static Lazy<FeedUnitPreRenderProcessFilter> getLazy(final InjectorLike injector) {
    // The provider calls getInstance when the Lazy is resolved, not when getLazy returns.
    return ProviderLazy.create(new Provider<FeedUnitPreRenderProcessFilter>() {
      @Override
      public FeedUnitPreRenderProcessFilter get() {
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
    // The lazy next handler is resolved only now, when an operation reaches this link.
    return next.get().handleOperation(params);
  }
}
