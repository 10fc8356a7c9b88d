/*
 * Decides, per locale, whether translated strings should be downloaded and whether strings shipped
 * as assets should be used. The download decision reads a gatekeeper, the employee state and the
 * internal-build flag through providers on every call, so it follows their current values.
 * Internal builds fall back to the downloaded-strings preference. The assets decision uses a
 * manifest flag read once in the constructor. A single instance is built lazily through
 * getInstance.
 */
package com.facebook.resources.impl;

import com.facebook.auth.annotations.IsMeUserAnEmployee;
import com.facebook.auth.module.TriState_IsMeUserAnEmployeeMethodAutoProvider;
import com.facebook.common.build.IsInternalBuild;
import com.facebook.common.manifest.ManifestReader;
import com.facebook.common.manifest.ManifestReaderMethodAutoProvider;
import com.facebook.common.util.TriState;
import com.facebook.config.application.Boolean_IsInternalBuildMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.resources.impl.prefs.DownloadedStringsSharedPreferences;

import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class TranslationsPolicyProvider {

  private volatile static TranslationsPolicyProvider instance = null;


  private static TranslationsPolicyProvider createInstance(InjectorLike injector) {
    return new TranslationsPolicyProvider(TriState_IsDownloadLanguageStringsEnabledGatekeeperAutoProvider
        .getProvider(injector),
        TriState_IsMeUserAnEmployeeMethodAutoProvider.getProvider(injector),
        Boolean_IsInternalBuildMethodAutoProvider
        .getProvider(injector),
        DownloadedStringsSharedPreferences
        .getInstance(injector),
        ManifestReaderMethodAutoProvider.getLazy(injector)
    );
  }


  /**
   * With a null injector nothing is built: the call returns the existing instance or null, and the
   * deferred provider relies on this to probe. Otherwise double-checked locking on the class
   * builds it once inside the singleton scope, from the application injector.
   */
  public static TranslationsPolicyProvider getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TranslationsPolicyProvider.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte init = scopeSet.save();
          try {
            InjectorThreadStack stack_ = injector.getInstance(SingletonScope.class)
                .enterScope();
            try {
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack_);
            }
          } finally {
            scopeSet.restore(init);
          }
        }
      }
    }
    return instance;
  }

  private final Provider<TriState> isDownloadLanguageStringsEnabled;

  private final Provider<TriState> isMeUserAnEmployee;

  private final Provider<Boolean> isInternalBuild;

  private final DownloadedStringsSharedPreferences downloadedStringsSharedPreferences;

  // whether the manifest declares the strings as shipped in assets
  private final boolean stringsAsAssets;


  @Inject
  public TranslationsPolicyProvider(@IsDownloadLanguageStringsEnabled Provider<TriState> isDownloadLanguageStringsEnabled, @IsMeUserAnEmployee Provider<TriState> isMeUserAnEmployee, @IsInternalBuild Provider<Boolean> isInternalBuild, DownloadedStringsSharedPreferences downloadedStringsSharedPreferences, Lazy<ManifestReader> manifestReader) {
    this.isDownloadLanguageStringsEnabled = isDownloadLanguageStringsEnabled;
    this.isMeUserAnEmployee = isMeUserAnEmployee;
    this.isInternalBuild = isInternalBuild;
    this.downloadedStringsSharedPreferences = downloadedStringsSharedPreferences;

    // Boolean.valueOf(String) is true only for "true", ignoring case; an absent entry (null) or
    // any other text gives false. The manifest is read here at once even though it arrives as a
    // Lazy.
    stringsAsAssets = Boolean.valueOf(manifestReader.get().getValue("com.facebook.strings_as_assets"));
  }

  public final boolean shouldUseStringsAsAssets(Locale locale) {
    // Example: with the flag true, fr_FR gives true and en_GB gives false, since only the language
    // part is compared.
    return stringsAsAssets && !isEnglish(locale);
  }

  /*
   * Nothing is downloaded unless the feature is enabled.
   * Outside internal builds, English strings are only downloaded for employees;
   * internal builds follow the stored preference.
   */
  public final boolean shouldDownloadStrings(Locale locale) {
    // Any gatekeeper value other than YES, including an undetermined one, gives false.
    if (isDownloadLanguageStringsEnabled.get() != TriState.YES) {
      return false;
    }

    if (!isInternalBuild.get()) {
      // Example: de_DE gives true for anyone, while en_US gives true only when the employee state
      // is YES.
      return !isEnglish(locale) || (isMeUserAnEmployee.get() == TriState.YES);
    }

    return downloadedStringsSharedPreferences.isDownloaded();
  }

  private static boolean isEnglish(Locale locale) {
    // Compares only the language code, so every English country variant counts as English; the
    // locale must not be null.
    return locale.getLanguage().equals(Locale.ENGLISH.getLanguage());
  }


  /**
   * Returns a new deferred wrapper on each call, and nothing is resolved until its get() runs.
   */
  public static Lazy<TranslationsPolicyProvider> getLazyInstance(InjectorLike injector) {
    return new Provider_TranslationsPolicyProvider__com_facebook_resources_impl_TranslationsPolicyProvider__INJECTED_BY_TemplateInjector(injector);
  }
}
