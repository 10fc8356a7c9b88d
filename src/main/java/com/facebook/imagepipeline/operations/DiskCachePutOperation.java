/*
 * Writes encoded image bytes to one of two buffered disk caches, chosen by the key's selector, and
 * then passes the bytes on. execute casts its first argument to the byte-buffer reference and its
 * second to CacheSelectorAndCacheKey. putToDiskCache routes on the selector the same way
 * DiskCacheGetOperation does and calls put on the chosen cache. It then returns an
 * already-completed future holding a clone of the reference, ignoring whatever put returns.
 * getInstance builds the shared instance lazily from an injector.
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
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Put an image represented by a reference to an in-memory byte buffer into the disk cache.
 */
@DoNotStrip
@Singleton
public class DiskCachePutOperation implements Operation {

  /**
   * Receives writes whose selector equals CacheType.DEFAULT's selector.
   */
  private final BufferedDiskCache mainFileCache;
  /**
   * Receives writes whose selector equals CacheType.PROFILE_THUMBNAIL's selector.
   */
  private final BufferedDiskCache profileThumbnailCache;

  private static DiskCachePutOperation create(InjectorLike injector) {
    return new DiskCachePutOperation(
        BufferedDiskCache_ImageMainFileCacheMethodAutoProvider.getInstance(injector),
        BufferedDiskCache_ProfileThumbnailImageFileCacheMethodAutoProvider.getInstance(injector));
  }

  private static volatile DiskCachePutOperation instance;

  /**
   * Lazily builds the single instance under the class lock, returning null if none exists yet and
   * injector is null; scope state is restored in finally blocks even if create throws.
   */
  public static DiskCachePutOperation getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (DiskCachePutOperation.class) {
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
  public DiskCachePutOperation(
      @ImageMainFileCache BufferedDiskCache mainFileCache,
      @ProfileThumbnailImageFileCache BufferedDiskCache profileThumbnailCache) {
    this.mainFileCache = mainFileCache;
    this.profileThumbnailCache = profileThumbnailCache;
  }

  @Override
  public final ListenableFuture execute(
      Object inputRef,
      Object key,
      Priority priority) {
    return putToDiskCache((CloseableReference) inputRef, (CacheSelectorAndCacheKey) key);
  }

  private ListenableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>> putToDiskCache(
      CloseableReference<PooledByteBuffer> ref, CacheSelectorAndCacheKey key) {
    // Unlike the bitmap put, only null is checked here; the validity of the reference is not
    // checked.
    Preconditions.checkNotNull(ref);
    Preconditions.checkNotNull(key);
    if (key.cacheSelector.equals(CacheType.DEFAULT.cacheSelector)) {
      // Any value returned by put is discarded, so the result below does not depend on whether the
      // write succeeds.
      mainFileCache.put(key.cacheKey, ref);
    } else if (key.cacheSelector.equals(CacheType.PROFILE_THUMBNAIL.cacheSelector)) {
      profileThumbnailCache.put(key.cacheKey, ref);
    } else {
      // Thrown before the clone below, so an unknown selector produces no result reference.
      throw new IllegalArgumentException("unknown cache selector: " + key.cacheSelector.toString());
    }
    // The future is already complete when returned, and it holds a clone of ref rather than ref
    // itself.
    return Futures.immediateFuture(ResultWithExtra.of(ref.clone()));
  }
}
