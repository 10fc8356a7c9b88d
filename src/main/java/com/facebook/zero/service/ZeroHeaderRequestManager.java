/*
 * At app init, makes ZeroTokenManager check the current carrier once, so the token matches the
 * network the app starts on rather than waiting for a connectivity broadcast.
 */
package com.facebook.zero.service;

import com.facebook.common.init.INeedInit;
import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/**
 * At start, has the zero-rating token checked against the carrier the device is on, before any
 * connectivity change comes.
 */
@Singleton
public class ZeroHeaderRequestManager implements INeedInit {
  private static volatile ZeroHeaderRequestManager instance;

  private final ZeroTokenManager tokenManager;

  ZeroHeaderRequestManager(ZeroTokenManager tokenManager) {
    this.tokenManager = tokenManager;
  }

  public static ZeroHeaderRequestManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (ZeroHeaderRequestManager.class) {
        if (instance == null) {
          instance = new ZeroHeaderRequestManager(ZeroTokenManager.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Override
  public final void init() {
    // true also tells the app's other processes. If no check ran before, the stored carrier is
    // still null, so this first check always broadcasts, even with "" on Wi-Fi.
    tokenManager.refreshToken(true);
  }
}
