/*
 * Sits in the feed operation queues as a pass-through filter. Both runOperation forms hand the
 * params unchanged to the next handler and return its result, so this filter never stores, answers
 * or alters an operation.
 */
package com.facebook.api.feedcache.memory;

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
 * The news feed queues' link to the in-memory feed cache. The cache is changed directly by its
 * callers; the feed operation types that the app sends carry no feed fetch for it to store or
 * answer, so this link passes every operation on.
 */
public class FeedMemoryCacheServiceHandler extends LazyAndNormalFilterAdapter {
  @Inject
  public FeedMemoryCacheServiceHandler() {
  }

  /**
   * Builds a new handler on every call without reading the injector, since the handler holds no
   * state.
   */
  public static FeedMemoryCacheServiceHandler getInstance(InjectorLike injector) {
    return new FeedMemoryCacheServiceHandler();
  }

  /**
   * Defers building until the lazy is first read. The provider calls getInstance, and the
   * scope-aware injector decides how the built handler is kept.
   */
  public static Lazy<FeedMemoryCacheServiceHandler> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<FeedMemoryCacheServiceHandler>() {
      @Override
      public FeedMemoryCacheServiceHandler get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  @Override
  public final OperationResult runOperation(OperationParams params, BlueServiceHandler next) {
    return next.handleOperation(params);
  }

  /**
   * The lazy form resolves the next handler only here, when an operation actually passes through.
   */
  @Override
  public final OperationResult runOperation(
      OperationParams params, Lazy<? extends BlueServiceHandler> next) {
    return next.get().handleOperation(params);
  }
}
