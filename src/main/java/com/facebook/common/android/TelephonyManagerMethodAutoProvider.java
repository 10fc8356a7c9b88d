/*
 * Resolves a TelephonyManager by passing an injector's Context to
 * AndroidModule.provideTelephonyManager. get() does the lookup through this provider, and the
 * static getTelephonyManager through the caller's injector. No result is cached, so each call asks
 * AndroidModule again.
 */
package com.facebook.common.android;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class TelephonyManagerMethodAutoProvider extends AbstractProvider<TelephonyManager> {
  @Override
  public final TelephonyManager get() {
    return createTelephonyManager();
  }

  private static TelephonyManager resolveTelephonyManager(InjectorLike injector) {
    return AndroidModule.provideTelephonyManager(
    injector.getInstance(Context.class));
  }

  private TelephonyManager createTelephonyManager() {
    return AndroidModule.provideTelephonyManager(
    getInstance(Context.class));
  }

  public static TelephonyManager getTelephonyManager(InjectorLike injector) {
    return resolveTelephonyManager(injector);
  }
}
