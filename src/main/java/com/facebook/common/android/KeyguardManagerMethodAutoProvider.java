/*
 * Provides the system KeyguardManager from the injected Context, through get() or through the
 * static getInstance.
 */
package com.facebook.common.android;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import android.app.KeyguardManager;

public final class KeyguardManagerMethodAutoProvider extends AbstractProvider<KeyguardManager> {
  @Override
  public final KeyguardManager get() {
    // The inherited injector lookup, not the static overload below.
    return AndroidModule.provideKeyguardManager(getInstance(Context.class));
  }

  public static KeyguardManager getInstance(InjectorLike injector) {
    return AndroidModule.provideKeyguardManager(injector.getInstance(Context.class));
  }
}
