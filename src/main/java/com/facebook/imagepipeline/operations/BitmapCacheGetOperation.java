/*
 * Looks up a decoded image in the bitmap memory cache and returns the outcome as an
 * already-completed future. execute ignores its first and third arguments, casts the second to a
 * BitmapMemoryCacheKey and passes it to getCached. A lookup that throws is logged and then
 * reported exactly like a lookup that returns null. getInstance builds the shared instance lazily
 * from an injector.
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
 * Get a closeable image from the bitmap memory cache.
 */
@DoNotStrip
@Singleton
@ThreadSafe
public class BitmapCacheGetOperation implements Operation {

  /**
   * The cache bound to the BitmapMemoryCache qualifier, the same qualifier BitmapCachePutOperation
   * is injected with.
   */
  private final MemoryCache<BitmapMemoryCacheKey, CloseableImage, Void> memoryCache;

  private static BitmapCacheGetOperation create(InjectorLike injector) {
    return new BitmapCacheGetOperation(
        MemoryCache_BitmapMemoryCacheMethodAutoProvider.getInstance(injector));
  }

  private static volatile BitmapCacheGetOperation instance;

  /**
   * Same double-checked pattern as the other operations: null is returned when nothing has been
   * built yet and no injector is given. Scope state is restored in finally blocks even if create
   * throws.
   */
  public static BitmapCacheGetOperation getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (BitmapCacheGetOperation.class) {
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
  public BitmapCacheGetOperation(
      @BitmapMemoryCache MemoryCache<BitmapMemoryCacheKey, CloseableImage, Void> memoryCache) {
    this.memoryCache = memoryCache;
  }

  @Override
  public final ListenableFuture execute(
      Object state,
      Object input,
      Priority priority) {
    return getCached((BitmapMemoryCacheKey) input);
  }

  private ListenableFuture<ResultWithExtra<CloseableReference<CloseableImage>>> getCached(
      BitmapMemoryCacheKey key) {
    // A null key throws here, outside the try block, so it is not swallowed by the catch below.
    Preconditions.checkNotNull(key);
    CloseableReference<CloseableImage> result = null;
    try {
      // Any exception leaves result as null, so the caller cannot tell a failed lookup from one
      // that returned null.
      result = memoryCache.get(key, null);
    } catch (Exception e) {
      BLog.e("BitmapCacheGetOperation", "exception in BitmapMemoryCache.get", e);
    }
    return Futures.immediateFuture(ResultWithExtra.of(result));
  }
}
