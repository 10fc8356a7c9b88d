/*
 * Builds the file cache used for profile thumbnails by passing ten injector-resolved dependencies
 * to ImageCacheModule.provideProfileThumbnailFileCache. get() builds a fresh cache on every call
 * and resolves through this provider itself. getProfileThumbnailCache builds one process-wide
 * instance lazily under double-checked locking, inside a saved-and-restored singleton scope. Both
 * paths pass the same arguments in the same order, so a change to one argument list must be
 * mirrored in the other.
 */
package com.facebook.ui.images.cache;

import com.facebook.analytics.DataUsageCounters;
import com.facebook.analytics.cache.CacheTracker$Factory;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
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
import com.facebook.ui.media.cache.FileCache;
import com.facebook.ui.media.cache.eviction.TimestampBasedEvictionPolicy;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class FileCache_ProfileThumbnailImageFileCacheMethodAutoProvider extends AbstractProvider<FileCache> {
  /**
   * Volatile so that a thread taking the unsynchronized fast path in getProfileThumbnailCache sees
   * a fully constructed cache once another thread has published it.
   */
  private static volatile FileCache instance;

  @Override
  public final FileCache get() {
    // Does not read or fill the shared instance, so two calls give two separate caches.
    return createCache();
  }

  private static FileCache createFromInjector(InjectorLike injector) {
    // The gatekeeper and the eviction policy are passed as providers, so they are resolved when
    // the module asks for them; every other argument is resolved here, before the module runs.
    return ImageCacheModule.provideProfileThumbnailFileCache(TriState_ShouldWtfOnCacheWriteErrorGatekeeperAutoProvider.getProvider(injector), DiskStorageSupplier_ImageInternalFilesDirCacheMethodAutoProvider.getInstance(injector), (FbErrorReporter) FbErrorReporterImpl.getInstance(injector), DiskUsageUtil.getInstance(injector), injector.getInstance(CacheTracker$Factory.class), (Clock) SystemClockMethodAutoProvider.getInstance(injector), CacheEventLogger.getInstance(injector), DataUsageCounters.getInstance(injector), (Provider) TimestampBasedEvictionPolicy.getProvider(injector), DelayedWorkerManager.getInstance(injector));
  }

  private FileCache createCache() {
    return ImageCacheModule.provideProfileThumbnailFileCache(TriState_ShouldWtfOnCacheWriteErrorGatekeeperAutoProvider.getProvider(this), DiskStorageSupplier_ImageInternalFilesDirCacheMethodAutoProvider.getInstance(this), (FbErrorReporter) FbErrorReporterImpl.getInstance(this), DiskUsageUtil.getInstance(this), getInstance(CacheTracker$Factory.class), (Clock) SystemClockMethodAutoProvider.getInstance(this), CacheEventLogger.getInstance(this), DataUsageCounters.getInstance(this), (Provider) TimestampBasedEvictionPolicy.getProvider(this), DelayedWorkerManager.getInstance(this));
  }

  public static FileCache getProfileThumbnailCache(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FileCache_ProfileThumbnailImageFileCacheMethodAutoProvider.class) {
        // With a null injector nothing is built and null is returned; a later call that passes an
        // injector can still create the instance.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          // Scope state is saved before entering the singleton scope and restored in the outer
          // finally, so a failure during creation still leaves the thread's scope as it was.
          byte currentScopeState = scopeSet.saveScope();
          try {
            SingletonScope scope = injector.getInstance(
                SingletonScope.class);
            // Dependencies are created while the singleton scope is entered; the inner finally
            // exits it even if creation throws, and in that case instance stays null.
            InjectorThreadStack stack = scope.enterScope();
            try {
              instance = createFromInjector(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreScope(currentScopeState);
          }
        }
      }
    }
    // Reached without locking once the instance exists; may return null as described above.
    return instance;
  }
}
