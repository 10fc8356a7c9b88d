/*
 * Fetches encoded image bytes from one of two buffered disk caches, chosen by the selector carried
 * with the key. execute ignores its first and third arguments and casts the second to
 * CacheSelectorAndCacheKey. getFromDiskCache compares the selector with those of CacheType.DEFAULT
 * and CacheType.PROFILE_THUMBNAIL and returns the chosen cache's get future unchanged. Any other
 * selector throws. getInstance builds the shared instance lazily from an injector.
 */
package com.facebook.imagepipeline.operations;

import com.facebook.cache.CacheSelectorAndCacheKey;
import com.facebook.common.util.ResultWithExtra;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.cache.CacheType;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.Operation;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.module.BufferedDiskCache_ImageMainFileCacheMethodAutoProvider;
import com.facebook.imagepipeline.module.BufferedDiskCache_ProfileThumbnailImageFileCacheMethodAutoProvider;
import com.facebook.imagepipeline.prioritization.Priority;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.proguard.annotations.DoNotStrip;
import com.facebook.ui.media.cache.ImageMainFileCache;
import com.facebook.ui.media.cache.ProfileThumbnailImageFileCache;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Get an image represented by a pooled byte buffer from the disk cache selected by the key.
 */
@DoNotStrip
@Singleton
public class DiskCacheGetOperation implements Operation {

  /**
   * Serves keys whose selector equals CacheType.DEFAULT's selector.
   */
  private final BufferedDiskCache mainFileCache;
  /**
   * Serves keys whose selector equals CacheType.PROFILE_THUMBNAIL's selector.
   */
  private final BufferedDiskCache profileThumbnailCache;

  private static DiskCacheGetOperation create(InjectorLike injector) {
    return new DiskCacheGetOperation(
        BufferedDiskCache_ImageMainFileCacheMethodAutoProvider.getInstance(injector),
        BufferedDiskCache_ProfileThumbnailImageFileCacheMethodAutoProvider.getInstance(injector));
  }

  private static volatile DiskCacheGetOperation instance;

  /**
   * Same lazy double-checked construction as the other operations, returning null if no instance
   * exists yet and injector is null; both scopes are restored in finally blocks.
   */
  public static DiskCacheGetOperation getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (DiskCacheGetOperation.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte oldScopes = scopeSet.enter();

          try {
            SingletonScope singletonScope = 
              injector.getInstance(SingletonScope.class);
            InjectorThreadStack stack =
              singletonScope.enterScope();
            try {
              instance = create(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }

          } finally {
            scopeSet.restore(oldScopes);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public DiskCacheGetOperation(
      @ImageMainFileCache BufferedDiskCache mainFileCache,
      @ProfileThumbnailImageFileCache BufferedDiskCache profileThumbnailCache) {
    this.mainFileCache = mainFileCache;
    this.profileThumbnailCache = profileThumbnailCache;
  }

  @Override
  public final ListenableFuture execute(
      Object state,
      Object input,
      Priority priority) {
    return getFromDiskCache((CacheSelectorAndCacheKey) input);
  }

  private ListenableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>> getFromDiskCache(
      CacheSelectorAndCacheKey cacheKey) {
    Preconditions.checkNotNull(cacheKey);
    // Selectors are compared with equals, so a different object equal to DEFAULT's selector still
    // routes to the main cache; a null selector throws NullPointerException here.
    if (cacheKey.cacheSelector.equals(CacheType.DEFAULT.cacheSelector)) {
      return mainFileCache.get(cacheKey.cacheKey);
    } else if (cacheKey.cacheSelector.equals(CacheType.PROFILE_THUMBNAIL.cacheSelector)) {
      return profileThumbnailCache.get(cacheKey.cacheKey);
    } else {
      // Thrown synchronously from execute rather than delivered through a failed future, so
      // callers must catch it directly.
      throw new IllegalArgumentException("unknown cache selector: " + cacheKey.cacheSelector.toString());
    }
  }
}
