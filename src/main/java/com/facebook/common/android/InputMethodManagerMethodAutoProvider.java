/*
 * Provides the system InputMethodManager from the injected Context. getInputMethodManager is an
 * alias of the static getInstance.
 */
package com.facebook.common.android;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import android.view.inputmethod.InputMethodManager;

public final class InputMethodManagerMethodAutoProvider extends AbstractProvider<InputMethodManager> {
  @Override
  public final InputMethodManager get() {
    // The inherited lookup for the Context, then the system-service cast in AndroidModule.
    return AndroidModule.provideInputMethodManager(getInstance(Context.class));
  }

  public static InputMethodManager getInstance(InjectorLike injector) {
    return AndroidModule.provideInputMethodManager(injector.getInstance(Context.class));
  }

  public static InputMethodManager getInputMethodManager(InjectorLike injector) {
    return getInstance(injector);
  }
}
