/*
 * Routes each read and write to one of two disk caches, choosing again on every call from the SD
 * card setting. Maintenance always runs on both caches, so the unused one still shrinks. Flipping
 * the setting does not move entries, so items written to one cache read as misses from the other.
 */
package com.facebook.ui.media.cache;

import com.facebook.analytics.DataUsageCounters;
import com.facebook.analytics.cache.CacheTracker$Factory;
import com.facebook.cache.CacheKey;
import com.facebook.common.binaryresource.BinaryResource;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.delayedworker.DelayedWorkerManager;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.disk.DiskUsageUtil;
import com.facebook.ui.images.cache.Boolean_IsMediaCacheInSdEnabledMethodAutoProvider;
import com.facebook.ui.images.cache.DiskStorageSupplier_ImageInternalCacheDirCacheMethodAutoProvider;
import com.facebook.ui.images.cache.FileCache_ImageExternalFileCacheMethodAutoProvider;
import com.facebook.ui.images.cache.TriState_ShouldWtfOnCacheWriteErrorGatekeeperAutoProvider;
import com.facebook.ui.media.cache.eviction.TimestampBasedEvictionPolicy;
import com.google.inject.util.Providers;

import javax.annotation.Nullable;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The image cache's main disk cache: the one on external storage while the media cache may live on
 * the SD card, else one of 20 MB in the app's cache dir.
 */
@Singleton
public class SwitchingFileCache implements FileCache {
  private static final long INTERNAL_SIZE = 20L * 1024 * 1024;
  /**
   * Lazily created, process-wide instance. Declaring it volatile makes the double-checked lock
   * publish a fully built object.
   */
  private static volatile SwitchingFileCache instance;

  private final Provider<Boolean> useExternal;
  private final FileCache externalCache;
  private final FileCache internalCache;

  /**
   * Package-private, so code in other packages obtains the cache through getInstance.
   */
  SwitchingFileCache(Provider<Boolean> useExternal, FileCache externalCache, FileCache internalCache) {
    this.useExternal = useExternal;
    this.externalCache = externalCache;
    this.internalCache = internalCache;
  }

  public static SwitchingFileCache getInstance(InjectorLike injector) {
    // The unsynchronized check keeps later calls lock-free, and the second check inside the lock
    // stops two threads from each building a cache.
    if (instance == null) {
      synchronized (SwitchingFileCache.class) {
        if (instance == null) {
          // The internal cache uses 20 MB as both its usual and maximum size. A low-space limit of
          // -1 turns that cap off, and write errors are reported as the gatekeeper tristate says.
          FileCache internal = new DiskStorageCache(
              DiskStorageSupplier_ImageInternalCacheDirCacheMethodAutoProvider.getInstance(injector),
              FbErrorReporterImpl.getInstance(injector),
              DiskUsageUtil.getInstance(injector),
              injector.getInstance(CacheTracker$Factory.class),
              SystemClockMethodAutoProvider.getInstance(injector),
              "image",
              new DiskStorageCache$Params(-1, Providers.of(INTERNAL_SIZE), Providers.of(INTERNAL_SIZE),
                  TriState_ShouldWtfOnCacheWriteErrorGatekeeperAutoProvider.getProvider(injector)),
              CacheEventLogger.getInstance(injector),
              DataUsageCounters.getInstance(injector),
              "filecache_writing_internal",
              TimestampBasedEvictionPolicy.getProvider(injector),
              DelayedWorkerManager.getInstance(injector));
          instance = new SwitchingFileCache(
              Boolean_IsMediaCacheInSdEnabledMethodAutoProvider.getProvider(injector),
              FileCache_ImageExternalFileCacheMethodAutoProvider.getInstance(injector),
              internal);
        }
      }
    }
    return instance;
  }

  /**
   * The setting is read on every call, so a read and a later insert for the same key can go to
   * different caches if the setting changes in between.
   */
  private FileCache current() {
    return useExternal.get() ? externalCache : internalCache;
  }

  @Override
  @Nullable
  public final BinaryResource getResource(CacheKey key) {
    return current().getResource(key);
  }

  @Override
  @Nullable
  public final BinaryResource insert(CacheKey key, byte[] data) {
    return current().insert(key, data);
  }

  @Override
  public final void runMaintenance() {
    externalCache.runMaintenance();
    internalCache.runMaintenance();
  }
}
