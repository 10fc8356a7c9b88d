/*
 * Builds the DiskStorageSupplier for the internal cache-dir image cache through
 * ImageCacheModule.provideImageInternalCacheDirStorage, with the same dependency list the external
 * and files-dir providers use. getInstance creates one supplier under singleton scope and keeps it
 * for the process. get() creates a fresh one per call, with this provider acting as the injector.
 * This INSTANCE is its own field, so this singleton is separate from the other two storage
 * suppliers.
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

public final class DiskStorageSupplier_ImageInternalCacheDirCacheMethodAutoProvider extends AbstractProvider<DiskStorageSupplier> {
  /**
   * Written once, under the class lock. It is volatile so that readers outside the lock never see
   * a partly built supplier.
   */
  private static volatile DiskStorageSupplier INSTANCE;

  @Override
  public final DiskStorageSupplier get() {
    return createFromProvider();
  }

  /**
   * The flag goes in as a Provider, not as a resolved Boolean. The Clock and FbErrorReporter casts
   * adapt the getInstance results to the module method's parameter types.
   */
  private static DiskStorageSupplier __ImageInternalCacheDirCacheMethodAutoProvider__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    return ImageCacheModule.provideImageInternalCacheDirStorage(injector.getInstance(Context.class), Boolean_IsMediaCacheInSdEnabledMethodAutoProvider.getProvider(injector), FileUtil.getInstance(injector), StatFsHelper.getInstance(injector), CryptoMethodAutoProvider.getInstance(injector), (Clock) SystemClockMethodAutoProvider.getInstance(injector), (FbErrorReporter) FbErrorReporterImpl.getInstance(injector), CacheEventLogger.getInstance(injector));
  }

  /**
   * Every call yields a new supplier, built from dependencies resolved through this provider
   * rather than from the cached singleton.
   */
  private DiskStorageSupplier createFromProvider() {
    return ImageCacheModule.provideImageInternalCacheDirStorage(getInstance(Context.class), Boolean_IsMediaCacheInSdEnabledMethodAutoProvider.getProvider(this), FileUtil.getInstance(this), StatFsHelper.getInstance(this), CryptoMethodAutoProvider.getInstance(this), (Clock) SystemClockMethodAutoProvider.getInstance(this), (FbErrorReporter) FbErrorReporterImpl.getInstance(this), CacheEventLogger.getInstance(this));
  }

  /**
   * The outer null check skips the lock once the supplier exists. The inner check under the lock
   * makes sure only one thread builds it.
   */
  public static DiskStorageSupplier getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (DiskStorageSupplier_ImageInternalCacheDirCacheMethodAutoProvider.class) {
        if (INSTANCE == null) {
          if (injector != null) {
            // Both finally blocks run even if the factory throws: singleton scope is left first,
            // then the ScopeSet token is popped. INSTANCE then stays null, so a later call
            // retries.
            ScopeSet $ss_ = ScopeSet.get();
            byte $ss__inBindingScope = $ss_.push();
            try {
              InjectorThreadStack $ss_injector = injector.getInstance(SingletonScope.class).enterScope();
              try {
                // The factory below resolves its dependencies through this scoped injector.
                injector = injector.getScopedInjector();
                INSTANCE = __ImageInternalCacheDirCacheMethodAutoProvider__INJECTED_BY_TemplateInjector(injector);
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
    // Returns null if no injector has yet been supplied to build the value; that null is not
    // cached.
    return INSTANCE;
  }
}
