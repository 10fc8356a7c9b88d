/*
 * Keeps one boolean in shared preferences that records whether downloaded strings are present;
 * isDownloaded reads it and setDownloaded writes it. getInstance lazily builds one shared instance
 * from the injector.
 */
package com.facebook.resources.impl.prefs;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DownloadedStringsSharedPreferences {

  private static volatile DownloadedStringsSharedPreferences instance;

  private final FbSharedPreferences prefs;

  private static DownloadedStringsSharedPreferences createInstance(InjectorLike injector) {
    return new DownloadedStringsSharedPreferences(FbSharedPreferencesImpl.getInstance(injector));
  }

  @Inject
  public DownloadedStringsSharedPreferences(FbSharedPreferences prefs) {
    this.prefs = prefs;
  }

  public final boolean isDownloaded() {
    // Returns false when the key has never been written.
    return prefs.getBoolean(DownloadedStringsPreferencesKeys.STRINGS_DOWNLOADED, false);
  }

  public final void setDownloaded(boolean downloaded) {
    // Each call opens a fresh editor and commits only this boolean; no other key is touched by
    // this class.
    prefs.edit().putBoolean(DownloadedStringsPreferencesKeys.STRINGS_DOWNLOADED, downloaded).commit();
  }

  // Lazily creates the singleton inside the singleton scope.
  public static DownloadedStringsSharedPreferences getInstance(@Nullable InjectorLike injector) {
    // Same double-checked pattern as the downloader: returns null while no instance exists and the
    // injector is null. Otherwise the instance is created from injector.getInjector() inside the
    // singleton scope, and both scopes are restored in finally blocks.
    if (instance == null) {
      synchronized (DownloadedStringsSharedPreferences.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getInjector());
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
}
