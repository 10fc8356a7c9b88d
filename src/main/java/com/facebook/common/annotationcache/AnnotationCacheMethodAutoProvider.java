/*
 * Creates a single AnnotationCache lazily on the first request and hands out the same object from
 * both the static path and the instance path.
 */
package com.facebook.common.annotationcache;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * Supplies the app's one AnnotationCache.
 */
public class AnnotationCacheMethodAutoProvider extends AbstractProvider<AnnotationCache> {
  private static volatile AnnotationCache instance;

  /**
   * The injector goes unused because the cache has no dependencies. Double-checked locking on the
   * volatile field builds the cache only once.
   */
  public static AnnotationCache getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (AnnotationCacheMethodAutoProvider.class) {
        if (instance == null) {
          instance = new AnnotationCache();
        }
      }
    }
    return instance;
  }

  @Override
  public final AnnotationCache get() {
    return getInstance(this);
  }
}
