/*
 * Lazily creates one cache from ImagePipelineModule.provideSimpleImageMemoryCache, shared by get
 * and the static getInstance. The injector argument is ignored entirely.
 */
package com.facebook.imagepipeline.module;

import com.facebook.cache.CacheKey;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;

/**
 * Hands out the process's one memory cache of encoded images.
 */
public final class MemoryCache_SimpleImageMemoryCacheMethodAutoProvider
    extends AbstractProvider<MemoryCache<CacheKey, PooledByteBuffer, Void>> {
  /**
   * Volatile, so the unlocked first check in getInstance never sees a partly built cache.
   */
  private static volatile MemoryCache<CacheKey, PooledByteBuffer, Void> instance;

  @Override
  public final MemoryCache<CacheKey, PooledByteBuffer, Void> get() {
    return getInstance(this);
  }

  public static MemoryCache<CacheKey, PooledByteBuffer, Void> getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MemoryCache_SimpleImageMemoryCacheMethodAutoProvider.class) {
        // Re-checked under the class lock so that racing first callers create only one cache, even
        // when the injector is null.
        if (instance == null) {
          instance = ImagePipelineModule.provideSimpleImageMemoryCache();
        }
      }
    }
    return instance;
  }
}
