/*
 * Wraps the handler that runs photo operations. Each operation runs first on the next handler, and
 * the filter looks at the result only afterwards, so the cache only ever receives what that
 * handler returned.
 */
package com.facebook.photos.data.service;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler$Filter;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.inject.InjectorLike;
import com.facebook.photos.data.cache.PhotoSetCache;
import com.facebook.photos.data.model.PhotoSetSlice;

import javax.inject.Inject;

/**
 * Keeps the photo set slices that the photo queue fetches in the memory cache: every operation
 * goes on to the next handler, and a successful photos_fetch_photoset adds its slice to
 * PhotoSetCache.
 */
public class PhotosServiceMemoryCacheFilter implements BlueServiceHandler$Filter {
  private final PhotoSetCache photoSetCache;

  @Inject
  public PhotosServiceMemoryCacheFilter(PhotoSetCache photoSetCache) {
    this.photoSetCache = photoSetCache;
  }

  public static PhotosServiceMemoryCacheFilter getInstance(InjectorLike injector) {
    return new PhotosServiceMemoryCacheFilter(PhotoSetCache.getInstance(injector));
  }

  @Override
  public OperationResult runOperation(OperationParams params, BlueServiceHandler next) {
    // Every operation reaches the next handler; the filter never answers from the cache itself.
    OperationResult result = next.handleOperation(params);
    // Other operation types and failed results pass through untouched, and the same result object
    // is returned in every case.
    if ("photos_fetch_photoset".equals(params.getType()) && result.isSuccess()) {
      Object data = result.getResultData();
      // Data that is not a PhotoSetSlice, null included, is not cached.
      if (data instanceof PhotoSetSlice) {
        photoSetCache.putSlice((PhotoSetSlice) data);
      }
    }
    return result;
  }
}
