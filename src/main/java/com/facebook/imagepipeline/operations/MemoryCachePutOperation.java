/*
 * Writes a pooled byte buffer reference into a memory cache under a CacheKey and reports the
 * outcome as an already-completed future. execute casts its two arguments and hands them to
 * cacheReference. cacheReference validates them, calls the cache, and wraps either the cache's
 * returned reference or a clone of the caller's reference. A lazily created singleton is built
 * through getInstance, which enters injector scopes around construction and restores them
 * afterwards.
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
 * This stores a reference in SimpleImageMemoryCache.
 */
@Singleton
@DoNotStrip
@ThreadSafe
public class MemoryCachePutOperation implements Operation {

  private final MemoryCache<CacheKey, PooledByteBuffer, Void> memoryCache;

  @Override
  public final ListenableFuture execute(
      Object newRef,
      Object input,
      Priority priority) {
    // newRef must be a CloseableReference and input a CacheKey; any other type throws
    // ClassCastException before the cache is touched.
    return cacheReference((CloseableReference) newRef, (CacheKey) input);
  }

  @Inject
  public MemoryCachePutOperation(@SimpleImageMemoryCache MemoryCache memoryCache) {
    this.memoryCache = memoryCache;
  }

  /**
   * newRef itself is never put in the future: it holds the cache's returned reference when that is
   * non-null, and otherwise a clone of newRef.
   */
  private ListenableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>> cacheReference(
      CloseableReference<PooledByteBuffer> newRef,
      CacheKey cacheKey) {
    // The caller's reference must still be open; a closed or null reference fails here before
    // anything is cached.
    Preconditions.checkState(CloseableReference.isValid(newRef));
    Preconditions.checkNotNull(cacheKey);

    CloseableReference<PooledByteBuffer> result = null;
    try {
      // Any exception from the cache is logged and swallowed, leaving result null, so the returned
      // future still succeeds rather than failing.
      result = memoryCache.cache(cacheKey, newRef);
    } catch (Exception e) {
      BLog.e("MemoryCachePutOperation", "exception in SimpleImageMemoryCache.cache", e);
    }
    // Fall back to a copy of the given reference when nothing was cached
    return Futures.<ResultWithExtra<CloseableReference<PooledByteBuffer>>>immediateFuture(
        ResultWithExtra.<CloseableReference<PooledByteBuffer>>of(
            result == null ? newRef.clone() : result));
  }

  /**
   * Declared volatile so the unlocked null check in getInstance sees a fully constructed object
   * once another thread has assigned it.
   */
  private static volatile MemoryCachePutOperation instance;

  public static MemoryCachePutOperation getInstance(@Nullable InjectorLike injector) {
    // Once set, instance is returned without taking the class lock; the second check inside the
    // lock stops two threads from both creating one.
    if (instance == null) {
      synchronized (MemoryCachePutOperation.class) {
        // A null injector before first creation leaves instance null, and null is returned.
        if (instance == null && injector != null) {
          ScopeSet $scopes = ScopeSet.get();
          // The previous scope set id is kept so the outer finally can restore it even if
          // construction throws.
          byte $previousScopeSetId = $scopes.enter();
          try {
            InjectorThreadStack $injectorThreadStack = 
                injector.getInstance(SingletonScope.class)
                    .enterScope();
            try {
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

  /**
   * The only constructor argument, the memory cache, comes from its provider using the scope-aware
   * injector passed in by getInstance.
   */
  private static MemoryCachePutOperation createInstance(InjectorLike injector) {
    return new MemoryCachePutOperation(
        MemoryCache_SimpleImageMemoryCacheMethodAutoProvider.getInstance(injector));
  }
}
