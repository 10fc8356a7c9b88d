/*
 * Resolves a PowerManager from an injector's Context through AndroidModule.providePowerManager.
 * get() uses this provider's own lookup, while static getPowerManager uses the caller's injector;
 * nothing is cached.
 */
package com.facebook.common.android;

import android.content.Context;
import android.os.PowerManager;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class PowerManagerMethodAutoProvider extends AbstractProvider<PowerManager> {
  @Override
  public final PowerManager get() {
    return createPowerManager();
  }

  private static PowerManager resolvePowerManager(InjectorLike injector) {
    return AndroidModule.providePowerManager(
    injector.getInstance(Context.class));
  }

  private PowerManager createPowerManager() {
    return AndroidModule.providePowerManager(
    getInstance(Context.class));
  }

  public static PowerManager getPowerManager(InjectorLike injector) {
    return resolvePowerManager(injector);
  }
}
