/*
 * Holds one flag for the free-data indicator. The flag is set from the carrier extra of each
 * token-change broadcast that the local and cross-app registrations deliver, and the last
 * broadcast wins whichever manager delivered it. It starts false and is volatile, so readers on
 * any thread see the latest write without a lock.
 */
package com.facebook.zero.service;

import android.content.Intent;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Whether the free-data indicator is to be shown: while data goes through a carrier that the
 * zero-rating token was checked on, as this app or another app on the cross-app broadcast last reported it.
 */
@Singleton
public class ZeroIndicatorManager {
  private static volatile ZeroIndicatorManager instance;

  private volatile boolean indicatorShown;

  public static ZeroIndicatorManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (ZeroIndicatorManager.class) {
        if (instance == null) {
          instance = new ZeroIndicatorManager();
        }
      }
    }
    return instance;
  }

  public static Lazy<ZeroIndicatorManager> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<ZeroIndicatorManager>() {
      @Override
      public ZeroIndicatorManager get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  public final boolean isIndicatorShown() {
    return indicatorShown;
  }

  /** Takes the carrier from a ZeroTokenManager.ACTION_ZERO_TOKEN_CHANGED broadcast. */
  final void onZeroTokenChanged(Intent intent) {
    String carrierId = intent.getStringExtra(ZeroTokenManager.EXTRA_CARRIER_ID);
    // Example: "12345" shows the indicator. "" (sent by ZeroTokenManager on Wi-Fi or offline) or a
    // missing extra hides it.
    indicatorShown = carrierId != null && !carrierId.isEmpty();
  }
}
