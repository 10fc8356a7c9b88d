/*
 * Stores a decoded image reference in the bitmap memory cache and returns a reference to the image
 * as an already-completed future. execute casts its first argument to the image reference and its
 * second to the cache key, and ignores priority. putCached requires a valid reference and a
 * non-null key, then caches. If caching throws or returns null, the caller gets a clone of the
 * original reference instead, so a result is produced either way. getInstance builds the shared
 * instance lazily from an injector.
 */
package com.facebook.imagepipeline.operations;

import com.facebook.common.util.ResultWithExtra;
import com.facebook.debug.log.BLog;
import com.facebook.imagepipeline.cache.BitmapMemoryCacheKey;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.common.CloseableImage;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.Operation;
import com.facebook.imagepipeline.module.BitmapMemoryCache;
import com.facebook.imagepipeline.module.MemoryCache_BitmapMemoryCacheMethodAutoProvider;
import com.facebook.imagepipeline.prioritization.Priority;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Put an image represented by a reference to a closeable image into the bitmap memory cache.
 */
@DoNotStrip
@Singleton
@ThreadSafe
public class BitmapCachePutOperation implements Operation {

  /**
   * Injected with the same BitmapMemoryCache qualifier that BitmapCacheGetOperation uses.
   */
  private MemoryCache<BitmapMemoryCacheKey, CloseableImage, Void> memoryCache;

  private static BitmapCachePutOperation create(InjectorLike injector) {
    return new BitmapCachePutOperation(
        MemoryCache_BitmapMemoryCacheMethodAutoProvider.getInstance(injector));
  }

  private static volatile BitmapCachePutOperation instance;

  /**
   * Returns null if called with a null injector before any instance exists. Otherwise the first
   * caller builds the instance under the class lock, and later callers read the volatile field
   * without locking.
   */
  public static BitmapCachePutOperation getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (BitmapCachePutOperation.class) {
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
  public BitmapCachePutOperation(
      @BitmapMemoryCache MemoryCache<BitmapMemoryCacheKey, CloseableImage, Void> memoryCache) {
    this.memoryCache = memoryCache;
  }

  @Override
  public final ListenableFuture execute(
      Object inputRef,
      Object args,
      Priority priority) {
    // The image reference arrives as the first argument, which the get operations ignore, and the
    // key arrives as the second.
    return putCached((CloseableReference) inputRef, (BitmapMemoryCacheKey) args);
  }

  private ListenableFuture<ResultWithExtra<CloseableReference<CloseableImage>>> putCached(
      CloseableReference<CloseableImage> ref, BitmapMemoryCacheKey key) {
    // ref should still be valid here.
    Preconditions.checkState(CloseableReference.isValid(ref));
    // The validity check comes first, so a null ref fails there rather than at the later
    // clone.
    Preconditions.checkNotNull(key);
    CloseableReference<CloseableImage> result = null;
    try {
      // An exception is logged and leaves result as null, which the return below treats the same
      // as a null return from cache.
      result = memoryCache.cache(key, ref);
    } catch (Exception e) {
      BLog.e("BitmapCachePutOperation", "exception in BitmapMemoryCache.cache", e);
    }
    // The returned value is either what cache returned or, failing that, a clone of ref; ref
    // itself is never returned.
    return Futures.immediateFuture(ResultWithExtra.of(result == null ? ref.clone() : result));
  }
}
