/*
 * Resolves a Vibrator from an injector's Context via AndroidModule.provideVibrator. get() uses
 * this provider's lookup, static getVibrator uses the caller's injector, and neither caches the
 * result.
 */
package com.facebook.common.android;

import android.content.Context;
import android.os.Vibrator;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class VibratorMethodAutoProvider extends AbstractProvider<Vibrator> {
  @Override
  public final Vibrator get() {
    return createVibrator();
  }

  private static Vibrator resolveVibrator(InjectorLike injector) {
    return AndroidModule.provideVibrator(
    injector.getInstance(Context.class));
  }

  private Vibrator createVibrator() {
    return AndroidModule.provideVibrator(
    getInstance(Context.class));
  }

  public static Vibrator getVibrator(InjectorLike injector) {
    return resolveVibrator(injector);
  }
}
