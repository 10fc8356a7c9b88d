/*
 * Returns whatever PhotosDataModule.provideCacheMaxAge gives; it needs nothing from the injector,
 * so getInstance takes no arguments.
 */
package com.facebook.photos.data;

import com.facebook.inject.AbstractProvider;

/**
 * Supplies the @PhotoSetCacheMaxAge value, the age, in ms, after which a cached photo set is stale, from PhotosDataModule.
 */
public final class Long_PhotoSetCacheMaxAgeMethodAutoProvider extends AbstractProvider<Long> {
  @Override
  public final Long get() {
    return getInstance();
  }

  public static Long getInstance() {
    return PhotosDataModule.provideCacheMaxAge();
  }
}
