/*
 * Builds the DiskStorageSupplier for the internal files-dir image cache by calling
 * ImageCacheModule.provideImageInternalFilesDirStorage with a Context, the SD-cache flag Provider,
 * file and stat helpers, crypto, a clock, an error reporter and an event logger. getInstance
 * produces one cached supplier per process, created inside singleton scope. get() produces a new
 * supplier on each call, with this provider as its injector. This singleton is independent of the
 * cache-dir and external storage suppliers.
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

public final class DiskStorageSupplier_ImageInternalFilesDirCacheMethodAutoProvider extends AbstractProvider<DiskStorageSupplier> {
  /**
   * Null until the first successful getInstance call with an injector. It is volatile for the
   * double-checked read.
   */
  private static volatile DiskStorageSupplier INSTANCE;

  @Override
  public final DiskStorageSupplier get() {
    return createFromProvider();
  }

  /**
   * Dependencies resolve from the injector in argument order. Clock and FbErrorReporter are cast
   * to the types the module method expects.
   */
  private static DiskStorageSupplier __ImageInternalFilesDirCacheMethodAutoProvider__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    return ImageCacheModule.provideImageInternalFilesDirStorage(injector.getInstance(Context.class), Boolean_IsMediaCacheInSdEnabledMethodAutoProvider.getProvider(injector), FileUtil.getInstance(injector), StatFsHelper.getInstance(injector), CryptoMethodAutoProvider.getInstance(injector), (Clock) SystemClockMethodAutoProvider.getInstance(injector), (FbErrorReporter) FbErrorReporterImpl.getInstance(injector), CacheEventLogger.getInstance(injector));
  }

  /**
   * Same wiring as the static factory, but nothing is cached, so each call constructs another
   * supplier.
   */
  private DiskStorageSupplier createFromProvider() {
    return ImageCacheModule.provideImageInternalFilesDirStorage(getInstance(Context.class), Boolean_IsMediaCacheInSdEnabledMethodAutoProvider.getProvider(this), FileUtil.getInstance(this), StatFsHelper.getInstance(this), CryptoMethodAutoProvider.getInstance(this), (Clock) SystemClockMethodAutoProvider.getInstance(this), (FbErrorReporter) FbErrorReporterImpl.getInstance(this), CacheEventLogger.getInstance(this));
  }

  /**
   * Checks INSTANCE once without the lock and again with it, so concurrent first calls still
   * construct just one supplier.
   */
  public static DiskStorageSupplier getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (DiskStorageSupplier_ImageInternalFilesDirCacheMethodAutoProvider.class) {
        if (INSTANCE == null) {
          if (injector != null) {
            // Pushing the ScopeSet token, then entering singleton scope, is undone in the reverse
            // order by the two finally blocks. This holds even when construction fails and
            // INSTANCE stays null.
            ScopeSet $ss_ = ScopeSet.get();
            byte $ss__inBindingScope = $ss_.push();
            try {
              InjectorThreadStack $ss_injector = injector.getInstance(SingletonScope.class).enterScope();
              try {
                // Dependencies built for this singleton come from the scoped injector.
                injector = injector.getScopedInjector();
                INSTANCE = __ImageInternalFilesDirCacheMethodAutoProvider__INJECTED_BY_TemplateInjector(injector);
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
    // Null when called before any injector has been supplied.
    return INSTANCE;
  }
}
