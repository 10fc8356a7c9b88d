/*
 * Lazily creates one cache from ImagePipelineModule.provideBitmapMemoryCache and returns it from
 * both get and the static getInstance. That call takes no arguments, so the injector is never
 * read.
 */
package com.facebook.imagepipeline.module;

import com.facebook.imagepipeline.cache.BitmapMemoryCacheKey;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.common.CloseableImage;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;

/**
 * Hands out the process's one memory cache of decoded images.
 */
public final class MemoryCache_BitmapMemoryCacheMethodAutoProvider
    extends AbstractProvider<MemoryCache<BitmapMemoryCacheKey, CloseableImage, Void>> {
  /**
   * Volatile, with double-checked locking, so the unlocked read sees a fully created cache.
   */
  private static volatile MemoryCache<BitmapMemoryCacheKey, CloseableImage, Void> instance;

  @Override
  public final MemoryCache<BitmapMemoryCacheKey, CloseableImage, Void> get() {
    return getInstance(this);
  }

  public static MemoryCache<BitmapMemoryCacheKey, CloseableImage, Void> getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MemoryCache_BitmapMemoryCacheMethodAutoProvider.class) {
        // Unlike the disk cache providers, a null injector still creates the cache, because
        // nothing is resolved from it.
        if (instance == null) {
          instance = ImagePipelineModule.provideBitmapMemoryCache();
        }
      }
    }
    return instance;
  }
}
