/*
 * Supplies the injected set of disk caches from the DiskCacheManager singleton, where MediaCache
 * registers each file cache whose disk level is enabled.
 */
package com.facebook.ui.media.cache;

import com.facebook.cache.DiskCacheManager;
import com.facebook.inject.InjectorLike;

import java.util.Set;

/**
 * The app's disk caches: those of its media caches, as the DiskCacheManager knows them.
 */
public final class FileCacheMultibindProvider {
  private FileCacheMultibindProvider() {
  }

  public static Set<FileCache> getSet(InjectorLike injector) {
    return DiskCacheManager.getInstance(injector).getCaches();
  }
}
