/*
 * Returns whatever PhotosDataModule.provideCacheSize gives; it needs nothing from the injector, so
 * getInstance takes no arguments.
 */
package com.facebook.photos.data;

import com.facebook.inject.AbstractProvider;

/**
 * Supplies the @PhotoSetCacheSize value, the number of photo sets PhotoSetCache holds, from PhotosDataModule.
 */
public final class Integer_PhotoSetCacheSizeMethodAutoProvider extends AbstractProvider<Integer> {
  @Override
  public final Integer get() {
    return getInstance();
  }

  public static Integer getInstance() {
    return PhotosDataModule.provideCacheSize();
  }
}
