/*
 * Works out a connection kind and a ConnectionQuality from the active NetworkInfo, reading it
 * again on every query. init records the current pair as a baseline and registers for the system
 * connectivity broadcast. Each such broadcast recomputes both values and sends one local broadcast
 * only when either differs from the last stored pair. That stored pair is the only mutable state,
 * and it is read and written under the instance's lock.
 */
package com.facebook.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.init.INeedInit;
import com.facebook.http.observer.ConnectionQuality;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Knows the kind and the speed class of the active data connection, the speed told from the
 * network's type (2G is poor, 3G moderate, LTE good, wifi excellent). From init() on it sends
 * CONNECTION_CHANGED_ACTION locally whenever either changes.
 */
@Singleton
public class FbDataConnectionManager implements INeedInit {
  /**
   * Sent through the local broadcast manager; FbDataConnectionManager$DataConnectionChangeReceiver
   * is built to listen for it.
   */
  public static final String CONNECTION_CHANGED_ACTION =
      "com.facebook.common.network.DATA_CONNECTION_CHANGED";

  private static volatile FbDataConnectionManager instance;

  private final Context context;
  private final FbNetworkManager networkManager;
  private final FbBroadcastManager localBroadcastManager;
  /**
   * Both stay null until init, and both are written only under the instance lock.
   */
  private ConnectionQuality lastQuality;
  private FbDataConnectionManager$ConnectionType lastType;

  @Inject
  public FbDataConnectionManager(
      Context context, FbNetworkManager networkManager, FbBroadcastManager localBroadcastManager) {
    this.context = context;
    this.networkManager = networkManager;
    this.localBroadcastManager = localBroadcastManager;
  }

  /**
   * Uses double-checked creation from the application injector. The Context is narrowed to its
   * application context, so neither the long-lived singleton nor the receiver registered in init
   * holds an activity.
   */
  public static FbDataConnectionManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (FbDataConnectionManager.class) {
        if (instance == null) {
          Context context =
              injector.getApplicationInjector().getInstance(Context.class).getApplicationContext();
          instance = new FbDataConnectionManager(
              context,
              FbNetworkManager.getInstance(injector.getApplicationInjector()),
              new LocalFbBroadcastManager(context));
        }
      }
    }
    return instance;
  }

  @Override
  public final void init() {
    // The baseline is taken before the receiver is registered, so the first broadcast is compared
    // against real values rather than nulls.
    synchronized (this) {
      lastQuality = getConnectionQuality();
      lastType = getConnectionType();
    }
    context.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        onConnectivityChanged();
      }
    }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
  }

  final void onConnectivityChanged() {
    // Both values are read outside the lock, since they call into the network manager; only the
    // compare-and-store is locked.
    ConnectionQuality quality = getConnectionQuality();
    FbDataConnectionManager$ConnectionType type = getConnectionType();
    boolean changed;
    synchronized (this) {
      // For example, moving from wifi to LTE changes WIFI/EXCELLENT to MOBILE/GOOD and sends a
      // broadcast, while moving from HSPA to HSDPA stays MOBILE/MODERATE and sends nothing.
      changed = quality != lastQuality || type != lastType;
      lastQuality = quality;
      lastType = type;
    }
    // Sent after the synchronized block, so the lock is not held while receivers are notified.
    if (changed) {
      localBroadcastManager.sendBroadcast(new Intent(CONNECTION_CHANGED_ACTION));
    }
  }

  public final FbDataConnectionManager$ConnectionType getConnectionType() {
    NetworkInfo info = networkManager.getActiveNetworkInfo();
    // A network that exists but is not connected counts as NONE, the same as having no network at
    // all.
    if (info == null || !info.isConnected()) {
      return FbDataConnectionManager$ConnectionType.NONE;
    }
    // Ethernet falls into OTHER here, although getConnectionQuality rates it EXCELLENT.
    switch (info.getType()) {
      case ConnectivityManager.TYPE_WIFI:
        return FbDataConnectionManager$ConnectionType.WIFI;
      case ConnectivityManager.TYPE_MOBILE:
        return FbDataConnectionManager$ConnectionType.MOBILE;
      default:
        return FbDataConnectionManager$ConnectionType.OTHER;
    }
  }

  public final ConnectionQuality getConnectionQuality() {
    NetworkInfo info = networkManager.getActiveNetworkInfo();
    if (info == null || !info.isConnected()) {
      // Disconnected and unrecognised types both give UNKNOWN, so UNKNOWN alone cannot tell being
      // offline from being unclassified.
      return ConnectionQuality.UNKNOWN;
    }
    switch (info.getType()) {
      case ConnectivityManager.TYPE_WIFI:
      case ConnectivityManager.TYPE_ETHERNET:
        return ConnectionQuality.EXCELLENT;
      case ConnectivityManager.TYPE_MOBILE:
        // Mobile quality comes from the radio subtype, not from measured throughput.
        return getMobileQuality(info.getSubtype());
      default:
        return ConnectionQuality.UNKNOWN;
    }
  }

  /**
   * HSPAP joins LTE as GOOD, while the older HSPA family stays MODERATE.
   */
  private static ConnectionQuality getMobileQuality(int subtype) {
    switch (subtype) {
      case TelephonyManager.NETWORK_TYPE_GPRS:
      case TelephonyManager.NETWORK_TYPE_EDGE:
      case TelephonyManager.NETWORK_TYPE_CDMA:
      case TelephonyManager.NETWORK_TYPE_1xRTT:
      case TelephonyManager.NETWORK_TYPE_IDEN:
        return ConnectionQuality.POOR;
      case TelephonyManager.NETWORK_TYPE_UMTS:
      case TelephonyManager.NETWORK_TYPE_EVDO_0:
      case TelephonyManager.NETWORK_TYPE_EVDO_A:
      case TelephonyManager.NETWORK_TYPE_EVDO_B:
      case TelephonyManager.NETWORK_TYPE_HSDPA:
      case TelephonyManager.NETWORK_TYPE_HSUPA:
      case TelephonyManager.NETWORK_TYPE_HSPA:
      case TelephonyManager.NETWORK_TYPE_EHRPD:
        return ConnectionQuality.MODERATE;
      case TelephonyManager.NETWORK_TYPE_HSPAP:
      case TelephonyManager.NETWORK_TYPE_LTE:
        return ConnectionQuality.GOOD;
      // Any subtype not listed here, including ones newer than these constants, gives UNKNOWN.
      default:
        return ConnectionQuality.UNKNOWN;
    }
  }
}
