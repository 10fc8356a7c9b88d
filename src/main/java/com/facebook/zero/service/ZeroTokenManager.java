/*
 * refreshToken reads the current carrier from the network manager and TelephonyManager, then
 * compares it with the stored id under the object's lock. On a difference it stores the new id and
 * sends ACTION_ZERO_TOKEN_CHANGED with the id in EXTRA_CARRIER_ID: always locally, and across
 * processes when asked. Three callers drive it: init at start, local connectivity changes, and
 * token changes from other processes. The indicator and interstitial managers read the extra from
 * the local broadcast.
 */
package com.facebook.zero.service;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.facebook.base.broadcast.CrossProcessFbBroadcastManager;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Keeps track of the carrier that the zero-rating (free data) token applies to: the mobile network
 * operator that data goes through, none on Wi-Fi. When it changes, this process and the app's
 * other processes are told with ACTION_ZERO_TOKEN_CHANGED.
 */
@Singleton
public class ZeroTokenManager {
  /**
   * The same action goes to the local and the cross-process managers. Receivers tell the two apart
   * only by the manager they registered with.
   */
  public static final String ACTION_ZERO_TOKEN_CHANGED = "com.facebook.zero.ACTION_ZERO_TOKEN_CHANGED";
  public static final String EXTRA_CARRIER_ID = "carrier_id";

  private static volatile ZeroTokenManager instance;

  private final Context context;
  private final FbNetworkManager networkManager;
  private final FbBroadcastManager localBroadcastManager;
  private final FbBroadcastManager crossProcessBroadcastManager;
  /**
   * Null until the first refreshToken, so the first check always differs and broadcasts, even when
   * the result is "".
   */
  private String carrierId;

  ZeroTokenManager(Context context, FbNetworkManager networkManager,
      FbBroadcastManager localBroadcastManager, FbBroadcastManager crossProcessBroadcastManager) {
    this.context = context;
    this.networkManager = networkManager;
    this.localBroadcastManager = localBroadcastManager;
    this.crossProcessBroadcastManager = crossProcessBroadcastManager;
  }

  public static ZeroTokenManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (ZeroTokenManager.class) {
        if (instance == null) {
          instance = new ZeroTokenManager(
              injector.getApplicationInjector().getInstance(Context.class).getApplicationContext(),
              FbNetworkManager.getInstance(injector),
              LocalFbBroadcastManager.getInstance(injector),
              CrossProcessFbBroadcastManager.getInstance(injector));
        }
      }
    }
    return instance;
  }

  public static Lazy<ZeroTokenManager> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<ZeroTokenManager>() {
      @Override
      public ZeroTokenManager get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  /** The mobile network operator (MCC+MNC) that data goes through now; "" on Wi-Fi or offline. */
  public final String getCurrentCarrierId() {
    // Both not connected and on Wi-Fi give "", so receivers cannot tell leaving mobile data apart
    // from losing all connection.
    if (!networkManager.isConnected() || networkManager.isWifiConnected()) {
      return "";
    }
    TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    String operator = telephony == null ? null : telephony.getNetworkOperator();
    // getNetworkOperator may also return "" itself. Either way the caller gets a non-null string.
    return operator == null ? "" : operator;
  }

  /** The carrier the token was last checked on; "" when data is not on a carrier. */
  public final synchronized String getTokenCarrierId() {
    return carrierId == null ? "" : carrierId;
  }

  /**
   * Checks the carrier again; when it changed, tells this process and, unless the change came
   * from another process, the other processes too.
   */
  public final void refreshToken(boolean tellOtherProcesses) {
    // Read outside the lock because it queries system services; only the compare-and-store is
    // locked.
    String current = getCurrentCarrierId();
    synchronized (this) {
      // Example: with "12345" stored, moving to Wi-Fi gives "". The two differ, so "" is stored
      // and broadcast, and a second call on Wi-Fi returns here.
      if (current.equals(carrierId)) {
        return;
      }
      carrierId = current;
    }
    Intent changed = new Intent(ACTION_ZERO_TOKEN_CHANGED).putExtra(EXTRA_CARRIER_ID, current);
    localBroadcastManager.sendBroadcast(changed);
    if (tellOtherProcesses) {
      // A copy is sent, so the two managers never share one Intent object.
      crossProcessBroadcastManager.sendBroadcast(new Intent(changed));
    }
  }
}
