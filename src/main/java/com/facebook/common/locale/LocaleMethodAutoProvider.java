/*
 * Supplies the Locale from LocaleModule.provideLocale on every request, through get(), a static
 * getter, or a Provider factory.
 */
package com.facebook.common.locale;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Supplies the current Locale; it is read again on each call, so a language change shows at once.
 */
public final class LocaleMethodAutoProvider extends AbstractProvider<Locale> {
  @Override
  public final Locale get() {
    return LocaleModule.provideLocale();
  }

  public static Locale getLocale() {
    return LocaleModule.provideLocale();
  }

  public static Provider<Locale> getProvider(InjectorLike injector) {
    // The injector is not used; each call returns a new provider that reads the locale again on
    // every get.
    return new LocaleMethodAutoProvider();
  }
}
