/*
 * Resolves a WifiManager by giving an injector's Context to AndroidModule.provideWifiManager.
 * get() uses this provider's own lookup, while static getWifiManager uses the given injector; each
 * call resolves again with no caching.
 */
package com.facebook.common.android;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class WifiManagerMethodAutoProvider extends AbstractProvider<WifiManager> {
  @Override
  public final WifiManager get() {
    return createWifiManager();
  }

  private static WifiManager resolveWifiManager(InjectorLike injector) {
    return AndroidModule.provideWifiManager(
    injector.getInstance(Context.class));
  }

  private WifiManager createWifiManager() {
    return AndroidModule.provideWifiManager(
    getInstance(Context.class));
  }

  public static WifiManager getWifiManager(InjectorLike injector) {
    return resolveWifiManager(injector);
  }
}
