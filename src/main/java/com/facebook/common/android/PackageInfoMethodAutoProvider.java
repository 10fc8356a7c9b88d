/*
 * Provides the app's PackageInfo, built by AndroidModule.providePackageInfo from a PackageManager
 * and the injector's Context. The static getPackageInfo builds it once per process and keeps it in
 * a static field, while the instance get() rebuilds it on every call. The PackageManager comes
 * from PackageManagerMethodAutoProvider.getPackageManager, which has its own cache, so the first
 * PackageInfo lookup may also create that singleton.
 */
package com.facebook.common.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;

public final class PackageInfoMethodAutoProvider extends AbstractProvider<PackageInfo> {

  /**
   * Written only inside the class lock while still null; volatile so that the unlocked first check
   * sees a fully built value.
   */
  private static volatile PackageInfo cachedPackageInfo;

  @Override
  public final PackageInfo get() {
    return createPackageInfo();
  }

  private static PackageInfo resolvePackageInfo(InjectorLike injector) {
    return AndroidModule.providePackageInfo(
    PackageManagerMethodAutoProvider.getPackageManager(injector),
    injector.getInstance(Context.class));
  }

  private PackageInfo createPackageInfo() {
    return AndroidModule.providePackageInfo(
    PackageManagerMethodAutoProvider.getPackageManager(this),
    getInstance(Context.class));
  }

  /**
   * Double-checked lazy init: with a null injector this only returns what is already cached, which
   * stays null until some call passes a real injector.
   */
  public static PackageInfo getPackageInfo(@Nullable InjectorLike injector) {
      if (cachedPackageInfo == null) {
        synchronized (PackageInfoMethodAutoProvider.class) {
            if (cachedPackageInfo == null && injector != null) {
              ScopeSet singletonOldScopeSet;
              byte singletonOldScopeState;
              // The caller's scope state is saved before entering singleton scope and restored in
              // the outer finally, so it comes back even if resolution throws.
              singletonOldScopeSet = ScopeSet.get();
              singletonOldScopeState = singletonOldScopeSet.saveState();
              InjectorThreadStack singletonOldInjectorStack;
              try {
                singletonOldInjectorStack = injector.getInstance(SingletonScope.class).enterScope();
                try {
                  // Resolved against the application injector rather than the caller's, so the
                  // cached value is built from application-level bindings.
                  cachedPackageInfo = resolvePackageInfo(injector.getApplicationInjector());
                } finally {
                  SingletonScope.exitScope(singletonOldInjectorStack);
                }
              } finally {
                singletonOldScopeSet.restoreState(singletonOldScopeState);
              }
            }
        }
      }
      return cachedPackageInfo;
  }
}
