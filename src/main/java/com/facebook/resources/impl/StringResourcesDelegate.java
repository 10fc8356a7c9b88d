/*
 * Keeps a loaded flag for one locale: init takes the current locale from Locales, setLocale
 * recomputes the flag, and isLoaded reads it without locking. getInstance builds one shared
 * instance lazily, with double-checked locking, inside the singleton scope and from the
 * application injector. getLanguageDir gives the directory that is checked.
 */
package com.facebook.resources.impl;

import android.content.Context;

import com.facebook.common.init.INeedInit;
import com.facebook.common.locale.Locales;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.io.File;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Knows whether the strings of the current locale can be shown. They can when the translations
 * policy needs no download for the locale, since the bundled strings serve, or when the downloaded
 * strings of the locale are in its language directory.
 */
@Singleton
public class StringResourcesDelegate implements INeedInit {
  /**
   * Volatile so the check outside the lock sees a fully built instance.
   */
  private static volatile StringResourcesDelegate instance;

  private final Context context;
  private final TranslationsPolicyProvider translationsPolicyProvider;
  private final Locales locales;
  private Locale locale;
  /**
   * Volatile because isLoaded reads it without the lock that setLocale holds.
   */
  private volatile boolean loaded;

  @Inject
  public StringResourcesDelegate(
      Context context, TranslationsPolicyProvider translationsPolicyProvider, Locales locales) {
    this.context = context;
    this.translationsPolicyProvider = translationsPolicyProvider;
    this.locales = locales;
  }

  public static StringResourcesDelegate getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (StringResourcesDelegate.class) {
        // With no instance yet, a null injector builds nothing and null is returned.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scopes are entered before construction and restored in finally blocks in reverse
          // order, so the thread's scope state is as before even if construction throws.
          byte savedState = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              InjectorLike applicationInjector = injector.getApplicationInjector();
              // Dependencies come from the application injector, so the shared instance is built
              // from application-level objects whatever injector the caller passes.
              instance = new StringResourcesDelegate(
                  applicationInjector.getInstance(Context.class),
                  TranslationsPolicyProvider.getInstance(applicationInjector),
                  applicationInjector.getInstance(Locales.class));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedState);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public final void init() {
    setLocale(locales.getLocale());
  }

  /**
   * Takes the locale the app now shows; a new locale, or one whose strings were missing, is checked
   * for its strings again.
   */
  public final synchronized void setLocale(Locale locale) {
    // The same locale is skipped only once loaded; a locale whose directory was empty is checked
    // again on every call until files appear.
    if (locale.equals(this.locale) && loaded) {
      return;
    }
    this.locale = locale;
    // The directory is listed only when the policy says a download is needed.
    loaded = !translationsPolicyProvider.shouldDownloadStrings(locale) || hasDownloadedStrings(locale);
  }

  public final boolean isLoaded() {
    return loaded;
  }

  /**
   * Where the strings downloaded for a locale are kept, inside the app's files.
   */
  public final File getLanguageDir(Locale locale) {
    // For example, locale en_US gives strings/en_US under the app's files directory.
    return new File(new File(context.getFilesDir(), "strings"), locale.toString());
  }

  private boolean hasDownloadedStrings(Locale locale) {
    File[] files = getLanguageDir(locale).listFiles();
    // listFiles gives null for a missing directory; an empty directory also counts as not loaded,
    // and any file counts, not only strings.fbstr.
    return files != null && files.length > 0;
  }
}
