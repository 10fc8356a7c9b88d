/*
 * Supplies the memory-cache enable flag by delegating every lookup, through get() or the static
 * getter, to CacheModule.shouldEnableMemoryCaches().
 */
package com.facebook.cache;

import com.facebook.inject.AbstractProvider;

public final class Boolean_ShouldEnableMemoryCachesMethodAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return provideShouldEnableMemoryCaches();
  }

  private static Boolean provideShouldEnableMemoryCaches() {
    return CacheModule.shouldEnableMemoryCaches();
  }

  private static Boolean provideShouldEnableMemoryCachesFromModule() {
    return com.facebook.cache.CacheModule.shouldEnableMemoryCaches();
  }

  /**
   * Static path needing no provider instance; returns the same module value that get() returns.
   */
  public static Boolean getShouldEnableMemoryCaches() {
      return provideShouldEnableMemoryCachesFromModule();
    }
}
