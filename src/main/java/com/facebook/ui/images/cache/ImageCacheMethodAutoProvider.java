/*
 * Supplies the ImageCache by passing eleven injector-resolved dependencies to
 * ImageCacheModule.provideImageCache. The file cache passed is SwitchingFileCache. get() builds a
 * new cache per call from this provider. getImageCache lazily creates one shared instance under
 * double-checked locking, inside a saved-and-restored singleton scope. The two argument lists must
 * stay in the same order, because both feed the same module method.
 */
package com.facebook.ui.images.cache;

import android.app.ActivityManager;

import com.facebook.analytics.cache.CacheTracker$Factory;
import com.facebook.analytics.webrequest.WebRequestCounters;
import com.facebook.cache.DiskCacheManager;
import com.facebook.common.android.ActivityManagerMethodAutoProvider;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.memory.MemoryManager;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.media.cache.CacheEventLogger;
import com.facebook.ui.media.cache.FileCache;
import com.facebook.ui.media.cache.SwitchingFileCache;

import javax.annotation.Nullable;

public final class ImageCacheMethodAutoProvider extends AbstractProvider<ImageCache> {
  /**
   * Volatile so that the unlocked null check in getImageCache never observes a partially built
   * cache.
   */
  private static volatile ImageCache instance;

  @Override
  public final ImageCache get() {
    // Bypasses the shared instance; each call creates a separate ImageCache.
    return createImageCacheFromModule();
  }

  private static ImageCache createImageCache(InjectorLike injector) {
    // Only the ActivityManager is looked up through the scope-aware injector. The reporting prefix
    // comes from the shared singleton in String_ImageCacheReportingPrefixMethodAutoProvider, so
    // every cache built here reports under the same prefix.
    return ImageCacheModule.provideImageCache(ActivityManagerMethodAutoProvider.getInstance((InjectorLike) injector.getScopeAwareInjector()), String_ImageCacheReportingPrefixMethodAutoProvider.getReportingPrefix(injector), (Clock) SystemClockMethodAutoProvider.getInstance(injector), injector.getInstance(CacheTracker$Factory.class), WebRequestCounters.getInstance(injector), (FbErrorReporter) FbErrorReporterImpl.getInstance(injector), MemoryManager.getInstance(injector), DiskCacheManager.getInstance(injector), (FileCache) SwitchingFileCache.getInstance(injector), ImageEncoder.getInstance(injector), CacheEventLogger.getInstance(injector));
  }

  private ImageCache createImageCacheFromModule() {
    return ImageCacheModule.provideImageCache(ActivityManagerMethodAutoProvider.getInstance((InjectorLike) getScopeAwareInjector()), String_ImageCacheReportingPrefixMethodAutoProvider.getReportingPrefix(this), (Clock) SystemClockMethodAutoProvider.getInstance(this), getInstance(CacheTracker$Factory.class), WebRequestCounters.getInstance(this), (FbErrorReporter) FbErrorReporterImpl.getInstance(this), MemoryManager.getInstance(this), DiskCacheManager.getInstance(this), (FileCache) SwitchingFileCache.getInstance(this), ImageEncoder.getInstance(this), CacheEventLogger.getInstance(this));
  }

  public static ImageCache getImageCache(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ImageCacheMethodAutoProvider.class) {
        // A null injector leaves instance unset and returns null, and a later call with an
        // injector can still build it.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          // The outer finally restores this saved state, so the caller's scope is unchanged even
          // if construction throws.
          byte currentScopeState = scopeSet.saveScope();
          try {
            SingletonScope scope = injector.getInstance(
                SingletonScope.class);
            // The inner finally exits the singleton scope before the outer scope state is
            // restored, which keeps the enter and exit steps properly nested.
            InjectorThreadStack stack = scope.enterScope();
            try {
              instance = createImageCache(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreScope(currentScopeState);
          }
        }
      }
    }
    // After the first successful build, later calls return here without taking the lock.
    return instance;
  }
}
