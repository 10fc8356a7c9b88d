/*
 * Provides the app-wide image disk cache, a DiskStorageCache set up with the internal image cache
 * directory, the "image" name, the "filecache_writing_internal" label and a timestamp-based
 * eviction policy. getInstance builds it once in singleton scope. createInstance gets each
 * dependency from the application injector, and the constructor passes them to the parent along
 * with the size parameters from buildParams. The class overrides nothing, so all reading, writing
 * and eviction is done by the parent.
 */
package com.facebook.groups.treehouse.photos;

import com.facebook.analytics.DataUsageCounters;
import com.facebook.cache.ShouldWtfOnCacheWriteError;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.common.util.TriState;
import com.facebook.delayedworker.DelayedWorkerManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.disk.DiskUsageUtil;
import com.facebook.ui.images.cache.DiskStorageSupplier_ImageInternalCacheDirCacheMethodAutoProvider;
import com.facebook.ui.images.cache.TriState_ShouldWtfOnCacheWriteErrorGatekeeperAutoProvider;
import com.facebook.ui.media.cache.CacheEventLogger;
import com.facebook.ui.media.cache.DiskStorageCache;
import com.facebook.ui.media.cache.DiskStorageCache$Params;
import com.facebook.ui.media.cache.DiskStorageSupplier;
import com.facebook.ui.media.cache.ImageInternalCacheDirCache;
import com.facebook.ui.media.cache.eviction.EvictionPolicy;
import com.facebook.ui.media.cache.eviction.TimestampBasedEvictionPolicy;
import com.google.inject.util.Providers;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;
import com.facebook.analytics.cache.CacheTracker$Factory;

@Singleton
public class TreehouseDiskStorageCache extends DiskStorageCache {
  /** The usual and the largest size of the app's internal image cache (SwitchingFileCache's). */
  private static final long INTERNAL_SIZE = 20L * 1024 * 1024;
  /**
   * volatile, so a thread that reads a non-null value outside the lock sees the fully built cache.
   */
  private static volatile TreehouseDiskStorageCache instance;

  @Inject
  public TreehouseDiskStorageCache(
      @ImageInternalCacheDirCache DiskStorageSupplier diskStorageSupplier,
      @ShouldWtfOnCacheWriteError Provider<TriState> wtfOnSupplier,
      FbErrorReporter fbErrorReporter,
      DiskUsageUtil diskUsageUtil,
      CacheTracker$Factory cacheTrackerFactory,
      Clock systemClock,
      CacheEventLogger cacheEventLogger,
      DataUsageCounters dataUsageCounters,
      Provider<EvictionPolicy> evictionPolicyProvider,
      DelayedWorkerManager delayedWorkerManager) {
    // The two strings are fixed here, so every instance has the same cache name and writing label.
    // wtfOnSupplier does not go to the parent directly; it is folded into the params.
    super(
        diskStorageSupplier,
        fbErrorReporter,
        diskUsageUtil,
        cacheTrackerFactory,
        systemClock,
        "image",
        buildParams(wtfOnSupplier),
        cacheEventLogger,
        dataUsageCounters,
        "filecache_writing_internal",
        evictionPolicyProvider,
        delayedWorkerManager);
  }

  public static TreehouseDiskStorageCache getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TreehouseDiskStorageCache.class) {
        if (instance == null) {
          // With no instance yet and a null injector, nothing is created and null is returned.
          if (injector != null) {
            // Create the singleton inside the singleton scope, using the application injector.
            ScopeSet scopeSet = ScopeSet.getInstance();
            byte previousScopes = scopeSet.enterScope();
            try {
              InjectorThreadStack threadStack =
                  injector.getInstance(SingletonScope.class).enterScope();
              try {
                // The dependencies come from the application injector, not from whichever injector
                // made the first call.
                instance = TreehouseDiskStorageCache.createInstance(injector.getApplicationInjector());
              } finally {
                // The nested finally blocks leave the singleton scope and then the scope set, in
                // reverse order of entry, even if construction throws.
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              scopeSet.exitScope(previousScopes);
            }
          }
        }
      }
    }
    return instance;
  }

  /**
   * The eviction policy and the wtf gatekeeper are handed over as Providers, not as resolved
   * values; the other arguments are resolved here.
   */
  private static TreehouseDiskStorageCache createInstance(InjectorLike injector) {
    return new TreehouseDiskStorageCache(
        DiskStorageSupplier_ImageInternalCacheDirCacheMethodAutoProvider.getInstance(injector),
        TriState_ShouldWtfOnCacheWriteErrorGatekeeperAutoProvider.getProvider(injector),
        FbErrorReporterImpl.getInstance(injector),
        DiskUsageUtil.getInstance(injector),
        injector.getInstance(CacheTracker$Factory.class),
        SystemClockMethodAutoProvider.getInstance(injector),
        CacheEventLogger.getInstance(injector),
        DataUsageCounters.getInstance(injector),
        TimestampBasedEvictionPolicy.getProvider(injector),
        DelayedWorkerManager.getInstance(injector));
  }

  /**
   * The first value is the literal 2097152L. The second and third are the same INTERNAL_SIZE, 20 *
   * 1024 * 1024 = 20,971,520 bytes, each wrapped by Providers.of in a provider that always returns
   * it. The gatekeeper provider is passed on unchanged.
   */
  private static DiskStorageCache$Params buildParams(Provider<TriState> shouldWtf) {
    return new DiskStorageCache$Params(
        2097152L,
        Providers.of(INTERNAL_SIZE),
        Providers.of(INTERNAL_SIZE),
        shouldWtf);
  }
}
