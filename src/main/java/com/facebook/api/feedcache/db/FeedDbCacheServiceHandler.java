/*
 * A pass-through filter in the service handler chain: both forms of runOperation hand the params
 * straight to the next handler and return its result unchanged. One instance is shared, built on
 * the first request that supplies an injector.
 */
package com.facebook.api.feedcache.db;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.LazyAndNormalFilterAdapter;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The news feed queues' link to the feed database cache. The database keeps only the local state
 * of feed units (FeedUnitPartialCache); the feed operation types that the app sends carry no feed
 * fetch for it to store or answer, so this link passes every operation on.
 */
@Singleton
public class FeedDbCacheServiceHandler extends LazyAndNormalFilterAdapter {
  private static volatile FeedDbCacheServiceHandler instance;

  @Inject
  public FeedDbCacheServiceHandler() {
  }

  /**
   * A null injector only looks up the instance, which is null until one has been built.
   */
  public static FeedDbCacheServiceHandler getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FeedDbCacheServiceHandler.class) {
        // The null check is repeated under the class lock so that two racing threads cannot both
        // build an instance; the volatile field makes the finished instance visible to the
        // unlocked check.
        if (instance == null && injector != null) {
          instance = new FeedDbCacheServiceHandler();
        }
      }
    }
    return instance;
  }

  public static Lazy<FeedDbCacheServiceHandler> getLazy(InjectorLike injector) {
    return new Provider_FeedDbCacheServiceHandler__com_facebook_api_feedcache_db_FeedDbCacheServiceHandler__INJECTED_BY_TemplateInjector(injector);
  }

  @Override
  public final OperationResult runOperation(OperationParams params, BlueServiceHandler next) {
    return next.handleOperation(params);
  }

  @Override
  public final OperationResult runOperation(
      OperationParams params, Lazy<? extends BlueServiceHandler> next) {
    // The next handler is taken from the Lazy only at this point, when an operation actually runs.
    return next.get().handleOperation(params);
  }
}
