/*
 * Supplies the impression cache size by calling FeedDbCacheModule.provideImpressionCacheSize().
 * Both the instance get() and the static getImpressionCacheSize() return that value through
 * private helpers.
 */
package com.facebook.api.feedcache.db;

import com.facebook.inject.AbstractProvider;

public final class Integer_FeedUnitImpressionCacheSizeMethodAutoProvider extends AbstractProvider<Integer> {
  @Override
  public final Integer get() {
    return computeImpressionCacheSize();
  }

  private static Integer computeImpressionCacheSize() {
    return FeedDbCacheModule.provideImpressionCacheSize();
  }

  private static Integer fetchImpressionCacheSize() {
    return FeedDbCacheModule.provideImpressionCacheSize();
  }

  public static Integer getImpressionCacheSize() {
    return fetchImpressionCacheSize();
  }
}
