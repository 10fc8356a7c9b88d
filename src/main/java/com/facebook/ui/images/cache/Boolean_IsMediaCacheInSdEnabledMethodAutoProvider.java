/*
 * Supplies the flag from ImageCacheModule.isMediaCacheInSdEnabled() to dependency injection in two
 * ways: get() asks the module again on every call, while getInstance asks it once and caches the
 * answer for the whole process. getProvider wraps the flag in a Provider<Boolean>, which is how
 * the disk storage providers in this package receive it.
 */
package com.facebook.ui.images.cache;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class Boolean_IsMediaCacheInSdEnabledMethodAutoProvider extends AbstractProvider {
  /**
   * Stays null until a getInstance call with a non-null injector succeeds. It is volatile so that
   * the unlocked first check sees a fully published value.
   */
  private static volatile Boolean INSTANCE;

  /**
   * Ignores the cached INSTANCE and reads the module value afresh each time.
   */
  @Override
  public final Object get() {
    return provideValue();
  }

  private static Boolean provideValue() {
    return ImageCacheModule.isMediaCacheInSdEnabled();
  }

  private static Boolean provideIsMediaCacheInSdEnabled() {
    return ImageCacheModule.isMediaCacheInSdEnabled();
  }

  /**
   * With nothing cached and a null injector this returns null without storing it, so a later call
   * that has an injector still computes the value. If the module call throws, both finally blocks
   * unwind and INSTANCE stays null, so the next call retries.
   */
  public static Boolean getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (Boolean_IsMediaCacheInSdEnabledMethodAutoProvider.class) {
        if (INSTANCE == null) {
          if (injector != null) {
            ScopeSet $ss_ = ScopeSet.get();
            byte $ss__inBindingScope = $ss_.push();
            try {
              InjectorThreadStack $ss_injector = injector.getInstance(SingletonScope.class).enterScope();
              try {
                injector = injector.getScopedInjector();
                INSTANCE = provideIsMediaCacheInSdEnabled();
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
    return INSTANCE;
  }

  public static Provider<Boolean> getProvider(InjectorLike injector) {
    return new Provider_Boolean_IsMediaCacheInSdEnabledMethodAutoProvider__java_lang_Boolean__com_facebook_ui_media_cache_IsMediaCacheInSdEnabled__INJECTED_BY_TemplateInjector(injector);
  }
}
