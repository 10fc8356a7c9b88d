/*
 * Looks up a pooled byte buffer in an injected memory cache by cache key and returns it as an
 * already-completed future, so it fits the same asynchronous Operation shape as slower operations.
 * execute casts its input to a CacheKey and hands it to fetchFromCache. Any exception from the
 * cache lookup is logged and turned into a null result rather than a failed future. getInstance
 * lazily builds one shared instance under a class lock, inside a singleton scope.
 */
package com.facebook.imagepipeline.operations;

import com.facebook.cache.CacheKey;
import com.facebook.common.util.ResultWithExtra;
import com.facebook.debug.log.BLog;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.Operation;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.module.MemoryCache_SimpleImageMemoryCacheMethodAutoProvider;
import com.facebook.imagepipeline.module.SimpleImageMemoryCache;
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
 * This performs a read from SimpleImageMemoryCache.
 */
@Singleton
@DoNotStrip
@ThreadSafe
public class MemoryCacheGetOperation implements Operation {

  private final MemoryCache<CacheKey, PooledByteBuffer, Void> memoryCache;

  @Override
  public final ListenableFuture execute(
      Object unused,
      Object input,
      Priority priority) {
    // The first argument and the priority are ignored; an input that is not a CacheKey fails here
    // with ClassCastException before the cache is touched.
    return fetchFromCache((CacheKey) input);
  }

  @Inject
  public MemoryCacheGetOperation(@SimpleImageMemoryCache MemoryCache memoryCache) {
    this.memoryCache = memoryCache;
  }

  private ListenableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>> fetchFromCache(
      CacheKey cacheKey) {
    // A null key fails fast with NullPointerException instead of reaching the cache.
    Preconditions.checkNotNull(cacheKey);
    CloseableReference<PooledByteBuffer> result = null;
    try {
      result = memoryCache.get(cacheKey, (Void) null);
    } catch (Exception e) {
      // Because the exception is swallowed, a cache failure looks like a miss to callers: the
      // future still succeeds, carrying a null reference.
      BLog.e("MemoryCacheGetOperation", "exception in MemoryCache.get", e);
    }
    // No executor is involved, so the lookup runs on the thread that called execute and the future
    // is already done when returned.
    return Futures.<ResultWithExtra<CloseableReference<PooledByteBuffer>>>immediateFuture(
        ResultWithExtra.<CloseableReference<PooledByteBuffer>>of(result));
  }

  /**
   * Volatile so that the unlocked null check in getInstance sees a fully constructed instance once
   * another thread has published it.
   */
  private static volatile MemoryCacheGetOperation instance;

  public static MemoryCacheGetOperation getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MemoryCacheGetOperation.class) {
        // With a null injector and no instance yet, nothing is built and null is returned; a later
        // call with an injector can still create the instance.
        if (instance == null && injector != null) {
          ScopeSet $scopes = ScopeSet.get();
          byte $previousScopeSetId = $scopes.enter();
          try {
            InjectorThreadStack $injectorThreadStack = 
                injector.getInstance(SingletonScope.class)
                    .enterScope();
            try {
              // The singleton scope is entered before construction and exited in the finally
              // block, and the scope set is restored last, so a failing constructor still leaves
              // both scopes unwound in reverse order.
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope($injectorThreadStack);
            }
          } finally {
            $scopes.restore($previousScopeSetId);
          }
        }
      }
    }
    return instance;
  }

  private static MemoryCacheGetOperation createInstance(InjectorLike injector) {
    return new MemoryCacheGetOperation(
        MemoryCache_SimpleImageMemoryCacheMethodAutoProvider.getInstance(injector));
  }
}
