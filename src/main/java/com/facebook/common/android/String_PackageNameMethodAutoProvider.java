/*
 * Provides the package name string that AndroidModule.providePackageName derives from an
 * injector's Context. The static getPackageName computes it once and caches it for the process;
 * get() recomputes it through this provider's own Context lookup every time.
 */
package com.facebook.common.android;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;

public final class String_PackageNameMethodAutoProvider extends AbstractProvider<String> {

  /**
   * Stays null until a call with a non-null injector fills it under the class lock; volatile for
   * the unlocked read.
   */
  private static volatile String cachedPackageName;

  @Override
  public final String get() {
    return createPackageName();
  }

  private static String resolvePackageName(InjectorLike injector) {
    return AndroidModule.providePackageName(
    injector.getInstance(Context.class));
  }

  private String createPackageName() {
    return AndroidModule.providePackageName(
    getInstance(Context.class));
  }

  /**
   * Passing null never computes anything: the caller gets the cached name, or null if none has
   * been computed yet.
   */
  public static String getPackageName(@Nullable InjectorLike injector) {
    if (cachedPackageName == null) {
      synchronized (String_PackageNameMethodAutoProvider.class) {
        if (cachedPackageName == null && injector != null) {
        ScopeSet singletonOldScopeSet;
        byte singletonOldScopeState;
        singletonOldScopeSet = ScopeSet.get();
        singletonOldScopeState = singletonOldScopeSet.saveState();
        InjectorThreadStack singletonOldInjectorStack;
        try {
          // Singleton scope is active only while the name is resolved; the nested finally blocks
          // undo it and then the saved ScopeSet state.
          singletonOldInjectorStack = injector.getInstance(SingletonScope.class).enterScope();
          try {
            // The application injector supplies the Context, so the cached name does not come from
            // the caller's injector.
            cachedPackageName = resolvePackageName(injector.getApplicationInjector());
          } finally {
            SingletonScope.exitScope(singletonOldInjectorStack);
          }
        } finally {
          singletonOldScopeSet.restoreState(singletonOldScopeState);
        }
        }
      }
    }
    return cachedPackageName;
  }
}
