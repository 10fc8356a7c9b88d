/*
 * Holds one process-wide set of FileCache objects, filled through addCache and read through
 * getCaches.
 */
package com.facebook.cache;

import com.facebook.inject.InjectorLike;
import com.facebook.ui.media.cache.FileCache;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Singleton;

/**
 * Knows the disk caches of the app's media caches, so that their upkeep can run over all of them.
 */
@Singleton
public class DiskCacheManager {
  private static volatile DiskCacheManager instance;

  /**
   * CopyOnWriteArraySet lets callers iterate while others add, and adding an equal cache twice
   * keeps a single entry.
   */
  private final Set<FileCache> caches = new CopyOnWriteArraySet<FileCache>();

  public static DiskCacheManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (DiskCacheManager.class) {
        if (instance == null) {
          instance = new DiskCacheManager();
        }
      }
    }
    return instance;
  }

  public final void addCache(FileCache cache) {
    caches.add(cache);
  }

  public final Set<FileCache> getCaches() {
    // The live set is returned, and its iterators walk a snapshot taken when iteration begins.
    return caches;
  }
}
