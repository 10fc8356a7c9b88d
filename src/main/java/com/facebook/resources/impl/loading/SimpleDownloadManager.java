/*
 * Keeps one application-wide instance. On init it points StringResourcesDelegate at the current
 * locale. If that locale's strings are not loaded, it downloads the file into the delegate's
 * language directory and sets the locale again. The instance is built once under a class lock,
 * inside the singleton scope and from the application injector, so its dependencies share its
 * application-wide life.
 */
package com.facebook.resources.impl.loading;

import com.facebook.common.init.INeedInit;
import com.facebook.common.locale.Locales;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.resources.impl.StringResourcesDelegate;

import java.io.File;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs on a background thread after the UI has loaded: when the app's locale needs downloaded
 * strings and none are stored yet, fetches its strings file, then has StringResourcesDelegate look
 * again so that a waiting activity can close.
 */
@Singleton
public class SimpleDownloadManager implements INeedInit {
  /**
   * Volatile so that the unlocked first check in getInstance sees either null or a fully built
   * object.
   */
  private static volatile SimpleDownloadManager instance;

  private final Locales locales;
  private final StringResourcesDelegate stringResourcesDelegate;
  private final StringResourcesDownloader stringResourcesDownloader;

  @Inject
  public SimpleDownloadManager(
      Locales locales,
      StringResourcesDelegate stringResourcesDelegate,
      StringResourcesDownloader stringResourcesDownloader) {
    this.locales = locales;
    this.stringResourcesDelegate = stringResourcesDelegate;
    this.stringResourcesDownloader = stringResourcesDownloader;
  }

  public static SimpleDownloadManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (SimpleDownloadManager.class) {
        // A null injector leaves instance unset. Such a call returns null until a later call with
        // an injector builds the instance.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The previous scope is saved so the outer finally can restore it even if building
          // throws.
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Dependencies come from the application injector rather than the caller's, matching
              // the instance's application-wide life.
              InjectorLike applicationInjector = injector.getApplicationInjector();
              instance = new SimpleDownloadManager(
                  applicationInjector.getInstance(Locales.class),
                  StringResourcesDelegate.getInstance(applicationInjector),
                  StringResourcesDownloader.getInstance(applicationInjector));
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Loaded means the bundled strings serve or the downloaded ones are stored; otherwise the file
   * is downloaded here, on the calling thread.
   */
  @Override
  public final void init() {
    Locale locale = locales.getLocale();
    // The locale is set before isLoaded, so the check answers for this locale.
    stringResourcesDelegate.setLocale(locale);
    if (stringResourcesDelegate.isLoaded()) {
      return;
    }
    File languageDir = stringResourcesDelegate.getLanguageDir(locale);
    // If the directory is missing and cannot be made, init returns without downloading; the locale
    // set above stays in place.
    if (!languageDir.isDirectory() && !languageDir.mkdirs()) {
      return;
    }
    stringResourcesDownloader.downloadStrings(new LanguageRequest(locale), languageDir);
    // Repeated after the download because the first call came before the file existed.
    stringResourcesDelegate.setLocale(locale);
  }
}
