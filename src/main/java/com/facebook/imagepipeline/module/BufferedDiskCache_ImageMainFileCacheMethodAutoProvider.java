/*
 * Lazily builds one BufferedDiskCache from ImagePipelineModule.provideImageMainFileCache. It
 * passes in the injector's Context, the NativePooledByteBufferFactory and the ImageCacheRequest
 * executor, each resolved through its own getInstance. Both get and the static getInstance return
 * the same stored field.
 */
package com.facebook.imagepipeline.module;

import android.content.Context;

import com.facebook.common.executors.ListeningPrioritizedExecutorService_ImageCacheRequestExecutorMethodAutoProvider;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.common.NativePooledByteBufferFactory;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;

/**
 * Hands out the process's one @ImageMainFileCache disk cache of encoded images.
 */
public final class BufferedDiskCache_ImageMainFileCacheMethodAutoProvider extends AbstractProvider<BufferedDiskCache> {
  /**
   * Written once under the class lock. It is volatile so that the unlocked first check sees a
   * fully built cache.
   */
  private static volatile BufferedDiskCache instance;

  @Override
  public final BufferedDiskCache get() {
    return getInstance(this);
  }

  public static BufferedDiskCache getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (BufferedDiskCache_ImageMainFileCacheMethodAutoProvider.class) {
        // With a null injector and no cache yet, nothing is built and null is returned. A later
        // call that passes an injector can still build it.
        if (instance == null && injector != null) {
          instance = ImagePipelineModule.provideImageMainFileCache(
              injector.getInstance(Context.class),
              NativePooledByteBufferFactory.getInstance(injector),
              ListeningPrioritizedExecutorService_ImageCacheRequestExecutorMethodAutoProvider.getInstance(injector));
        }
      }
    }
    return instance;
  }
}
