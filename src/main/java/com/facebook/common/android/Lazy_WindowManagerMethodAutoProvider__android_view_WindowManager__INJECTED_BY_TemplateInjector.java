/*
 * Defers the WindowManager lookup until the first get() and keeps the result in this instance, so
 * repeated calls cost one injector lookup.
 */
package com.facebook.common.android;

import android.view.WindowManager;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Looks the WindowManager up on the first get() and keeps it.
 */
public class Lazy_WindowManagerMethodAutoProvider__android_view_WindowManager__INJECTED_BY_TemplateInjector
    implements Lazy<WindowManager> {
  private final InjectorLike injector;
  /**
   * Read and written only inside the synchronized get(), so it needs no volatile.
   */
  private WindowManager value;

  public Lazy_WindowManagerMethodAutoProvider__android_view_WindowManager__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized WindowManager get() {
    // A null result is not kept, so the next call looks it up again.
    if (value == null) {
      value = WindowManagerMethodAutoProvider.getWindowManager(injector);
    }
    return value;
  }
}
