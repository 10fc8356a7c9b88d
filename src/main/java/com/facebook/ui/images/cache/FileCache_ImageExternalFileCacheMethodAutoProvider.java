/*
 * Builds the FileCache for external image files. It passes
 * ImageCacheModule.provideImageExternalFileCache a stat helper, a gatekeeper Provider, the cached
 * external storage supplier, an error reporter, a disk usage helper, a CacheTracker$Factory, a
 * clock, an event logger, data usage counters, an eviction policy Provider and a
 * DelayedWorkerManager. getInstance builds one cache per process under singleton scope and caches
 * it. get() builds a new cache on every call. Every cache, however built, receives the storage
 * supplier through the external storage provider's getInstance, so they all share that one
 * supplier once it exists.
 */
package com.facebook.ui.images.cache;

import com.facebook.analytics.DataUsageCounters;
import com.facebook.analytics.cache.CacheTracker$Factory;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.file.StatFsHelper;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.delayedworker.DelayedWorkerManager;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.disk.DiskUsageUtil;
import com.facebook.ui.media.cache.CacheEventLogger;
import com.facebook.ui.media.cache.DiskStorageSupplier;
import com.facebook.ui.media.cache.FileCache;
import com.facebook.ui.media.cache.eviction.TimestampBasedEvictionPolicy;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class FileCache_ImageExternalFileCacheMethodAutoProvider extends AbstractProvider<FileCache> {
  /**
   * Volatile so that the unlocked null check in getInstance reads a fully constructed cache.
   */
  private static volatile FileCache INSTANCE;

  @Override
  public final FileCache get() {
    return createFromProvider();
  }

  /**
   * The gatekeeper and TimestampBasedEvictionPolicy go in as Providers, while the storage supplier
   * goes in as the cached singleton. CacheTracker$Factory is looked up by class on the injector
   * instead of through a static getInstance. The raw Provider cast drops the eviction provider's
   * type argument.
   */
  private static FileCache __ImageExternalFileCacheMethodAutoProvider__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    return ImageCacheModule.provideImageExternalFileCache(StatFsHelper.getInstance(injector), TriState_ShouldWtfOnCacheWriteErrorGatekeeperAutoProvider.getProvider(injector), DiskStorageSupplier_ImageExternalFileCacheMethodAutoProvider.getInstance(injector), (FbErrorReporter) FbErrorReporterImpl.getInstance(injector), DiskUsageUtil.getInstance(injector), injector.getInstance(CacheTracker$Factory.class), (Clock) SystemClockMethodAutoProvider.getInstance(injector), CacheEventLogger.getInstance(injector), DataUsageCounters.getInstance(injector), (Provider) TimestampBasedEvictionPolicy.getProvider(injector), DelayedWorkerManager.getInstance(injector));
  }

  /**
   * Resolves the same eleven arguments through this provider and returns a new FileCache each
   * time. The storage supplier is still the shared singleton.
   */
  private FileCache createFromProvider() {
    return ImageCacheModule.provideImageExternalFileCache(StatFsHelper.getInstance(this), TriState_ShouldWtfOnCacheWriteErrorGatekeeperAutoProvider.getProvider(this), DiskStorageSupplier_ImageExternalFileCacheMethodAutoProvider.getInstance(this), (FbErrorReporter) FbErrorReporterImpl.getInstance(this), DiskUsageUtil.getInstance(this), getInstance(CacheTracker$Factory.class), (Clock) SystemClockMethodAutoProvider.getInstance(this), CacheEventLogger.getInstance(this), DataUsageCounters.getInstance(this), (Provider) TimestampBasedEvictionPolicy.getProvider(this), DelayedWorkerManager.getInstance(this));
  }

  /**
   * The second null check under the class lock keeps concurrent first callers from building two
   * caches. A null injector with nothing cached returns null.
   */
  public static FileCache getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (FileCache_ImageExternalFileCacheMethodAutoProvider.class) {
        if (INSTANCE == null) {
          if (injector != null) {
            // Singleton scope is exited before the ScopeSet token is popped, and both happen even
            // if construction throws. In that case INSTANCE stays null and the next call tries
            // again.
            ScopeSet $ss_ = ScopeSet.get();
            byte $ss__inBindingScope = $ss_.push();
            try {
              InjectorThreadStack $ss_injector = injector.getInstance(SingletonScope.class).enterScope();
              try {
                // The factory below resolves every dependency through this scoped injector.
                injector = injector.getScopedInjector();
                INSTANCE = __ImageExternalFileCacheMethodAutoProvider__INJECTED_BY_TemplateInjector(injector);
              } finally {
                SingletonScope.exitScope($ss_injector);
              }
            } finally {
              $ss_.pop($ss__inBindingScope);
            }
          }
        }
      }
    }
    // Null only if no injector has yet been available to build the cache.
    return INSTANCE;
  }
}
