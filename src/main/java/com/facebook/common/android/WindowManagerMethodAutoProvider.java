/*
 * Resolves a WindowManager from an injector's Context through AndroidModule.provideWindowManager,
 * either via get() or the static getWindowManager, without caching. getLazy defers that resolution
 * to a wrapper.
 */
package com.facebook.common.android;

import android.content.Context;
import android.view.WindowManager;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

public final class WindowManagerMethodAutoProvider extends AbstractProvider<WindowManager> {
  @Override
  public final WindowManager get() {
    return createWindowManager();
  }

  private static WindowManager resolveWindowManager(InjectorLike injector) {
    return AndroidModule.provideWindowManager(
    injector.getInstance(Context.class));
  }

  private WindowManager createWindowManager() {
    return AndroidModule.provideWindowManager(
    getInstance(Context.class));
  }

  public static WindowManager getWindowManager(InjectorLike injector) {
    return resolveWindowManager(injector);
  }

  /**
   * Only wraps the injector; no WindowManager is resolved by this call itself.
   */
  public static Lazy<WindowManager> getLazy(InjectorLike injector) {
    return new Lazy_WindowManagerMethodAutoProvider__android_view_WindowManager__INJECTED_BY_TemplateInjector(injector);
  }
}
