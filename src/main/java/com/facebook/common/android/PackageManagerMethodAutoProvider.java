/*
 * Provides the PackageManager that AndroidModule.providePackageManager derives from an injector's
 * Context. The static getPackageManager holds one process-wide instance, filled on the first call
 * with a non-null injector. The instance get() skips that cache and asks AndroidModule on every
 * call.
 */
package com.facebook.common.android;

import android.content.Context;
import android.content.pm.PackageManager;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;

public final class PackageManagerMethodAutoProvider extends AbstractProvider<PackageManager> {

  /**
   * Only assigned under the class lock while null; volatile makes the lock-free read before the
   * lock see the published object.
   */
  private static volatile PackageManager cachedPackageManager;

  @Override
  public final PackageManager get() {
    return createPackageManager();
  }

  private static PackageManager resolvePackageManager(InjectorLike injector) {
    return AndroidModule.providePackageManager(
    injector.getInstance(Context.class));
  }

  private PackageManager createPackageManager() {
    return AndroidModule.providePackageManager(
    getInstance(Context.class));
  }

  /**
   * A null injector can never create the value, so callers passing null just receive whatever is
   * cached, possibly null.
   */
  public static PackageManager getPackageManager(@Nullable InjectorLike injector) {
    if (cachedPackageManager == null) {
      synchronized (PackageManagerMethodAutoProvider.class) {
        if (cachedPackageManager == null && injector != null) {
        ScopeSet singletonOldScopeSet;
        byte singletonOldScopeState;
        singletonOldScopeSet = ScopeSet.get();
        singletonOldScopeState = singletonOldScopeSet.saveState();
        InjectorThreadStack singletonOldInjectorStack;
        try {
          // Singleton scope is entered for the duration of the build; the inner finally exits it
          // before the outer finally restores the saved ScopeSet state.
          singletonOldInjectorStack = injector.getInstance(SingletonScope.class).enterScope();
          try {
            // Builds from the application injector, so the shared instance does not take bindings
            // from the caller's narrower injector.
            cachedPackageManager = resolvePackageManager(injector.getApplicationInjector());
          } finally {
            SingletonScope.exitScope(singletonOldInjectorStack);
          }
        } finally {
          singletonOldScopeSet.restoreState(singletonOldScopeState);
        }
        }
      }
    }
    return cachedPackageManager;
  }
}
