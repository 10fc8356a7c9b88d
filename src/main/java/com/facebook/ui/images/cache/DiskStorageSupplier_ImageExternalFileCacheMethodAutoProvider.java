/*
 * Builds the DiskStorageSupplier for the external image file cache by passing
 * ImageCacheModule.provideImageExternalFileCacheStorage a Context, the SD-cache flag as a
 * Provider, file and filesystem-stat helpers, a crypto object, a clock, an error reporter and a
 * cache event logger. getInstance builds one supplier inside singleton scope and caches it for the
 * process. get() builds a new supplier on each call, using this provider as the injector. The
 * FileCache provider and ExternalImageCacheEnabledPeriodicReporter in this package both use the
 * cached instance.
 */
package com.facebook.ui.images.cache;

import android.content.Context;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.file.FileUtil;
import com.facebook.common.file.StatFsHelper;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.crypto.CryptoMethodAutoProvider;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.ui.media.cache.CacheEventLogger;
import com.facebook.ui.media.cache.DiskStorageSupplier;

import javax.annotation.Nullable;

public final class DiskStorageSupplier_ImageExternalFileCacheMethodAutoProvider extends AbstractProvider<DiskStorageSupplier> {
  /**
   * This is the process-wide supplier. It is volatile so that the unlocked null check sees a fully
   * constructed object.
   */
  private static volatile DiskStorageSupplier INSTANCE;

  @Override
  public final DiskStorageSupplier get() {
    return createFromProvider();
  }

  /**
   * Resolves each argument from the given injector in order. The Clock and FbErrorReporter casts
   * narrow what the two getInstance calls return to the parameter types of the module method.
   */
  private static DiskStorageSupplier __ImageExternalFileCacheMethodAutoProvider__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    return ImageCacheModule.provideImageExternalFileCacheStorage(injector.getInstance(Context.class), Boolean_IsMediaCacheInSdEnabledMethodAutoProvider.getProvider(injector), FileUtil.getInstance(injector), StatFsHelper.getInstance(injector), CryptoMethodAutoProvider.getInstance(injector), (Clock) SystemClockMethodAutoProvider.getInstance(injector), (FbErrorReporter) FbErrorReporterImpl.getInstance(injector), CacheEventLogger.getInstance(injector));
  }

  /**
   * Takes the same arguments as the static factory, but resolves them through this provider, so
   * the result is a new object and never the cached INSTANCE.
   */
  private DiskStorageSupplier createFromProvider() {
    return ImageCacheModule.provideImageExternalFileCacheStorage(getInstance(Context.class), Boolean_IsMediaCacheInSdEnabledMethodAutoProvider.getProvider(this), FileUtil.getInstance(this), StatFsHelper.getInstance(this), CryptoMethodAutoProvider.getInstance(this), (Clock) SystemClockMethodAutoProvider.getInstance(this), (FbErrorReporter) FbErrorReporterImpl.getInstance(this), CacheEventLogger.getInstance(this));
  }

  /**
   * Uses double-checked locking. The second null check, made under the class lock, stops two
   * threads that both saw null from each building a supplier.
   */
  public static DiskStorageSupplier getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (DiskStorageSupplier_ImageExternalFileCacheMethodAutoProvider.class) {
        if (INSTANCE == null) {
          if (injector != null) {
            // The ScopeSet token is pushed before singleton scope is entered and popped after it
            // is exited, so both unwind in reverse order even when construction throws. A throw
            // leaves INSTANCE null.
            ScopeSet $ss_ = ScopeSet.get();
            byte $ss__inBindingScope = $ss_.push();
            try {
              InjectorThreadStack $ss_injector = injector.getInstance(SingletonScope.class).enterScope();
              try {
                // From this point the supplier's dependencies resolve through the scoped injector,
                // not the caller's.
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
    // Null only when nothing was built yet and the injector passed in was null.
    return INSTANCE;
  }
}
