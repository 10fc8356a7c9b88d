/*
 * Reads the active connection from ConnectivityManager and WifiManager on every call and caches
 * nothing, so each answer reflects the moment of asking. init() registers a receiver for system
 * connectivity changes. Each change is logged into the ring buffer and sent out again locally, and
 * getFlightRecorderEvents hands the logged entries to error reports. getInstance builds the single
 * instance from the application context with double-checked locking.
 */
package com.facebook.common.hardware;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v4.content.LocalBroadcastManager;

import com.facebook.common.collect.RingBuffer;
import com.facebook.common.diagnostics.FbHttpNetworkCustomDataSupplier;
import com.facebook.common.diagnostics.FlightRecorderEvent;
import com.facebook.common.init.INeedInit;

import com.facebook.inject.InjectorLike;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The device's current network connection, as the system reports it. From the start on, each
 * system connectivity change is passed on inside the app as ACTION_NETWORK_CONNECTIVITY_CHANGED,
 * and the last few are kept for the network log of error reports.
 */
@Singleton
public class FbNetworkManager implements INeedInit, FbHttpNetworkCustomDataSupplier {
  /**
   * Sent through LocalBroadcastManager, so only receivers inside this process hear it; it carries
   * the system intent's extras.
   */
  public static final String ACTION_NETWORK_CONNECTIVITY_CHANGED =
      "com.facebook.orca.ACTION_NETWORK_CONNECTIVITY_CHANGED";

  private static volatile FbNetworkManager instance;

  private final Context context;
  /**
   * Filled by the receiver and copied out by getFlightRecorderEvents; it is created with a size of
   * 20.
   */
  private final RingBuffer<FlightRecorderEvent> recentChanges = new RingBuffer<FlightRecorderEvent>(20);

  @Inject
  public FbNetworkManager(Context context) {
    this.context = context;
  }

  public static FbNetworkManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (FbNetworkManager.class) {
        if (instance == null) {
          // Keeping the application context means the singleton holds on to no activity.
          instance = new FbNetworkManager(
              injector.getApplicationInjector().getInstance(Context.class).getApplicationContext());
        }
      }
    }
    return instance;
  }

  @Override
  public final void init() {
    // Each call registers one more receiver, so init() must run only once or every change would be
    // logged and broadcast twice.
    context.registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context receiverContext, Intent intent) {
        // The time and description are read when the broadcast arrives and frozen into the event,
        // because getNetworkType and isConnected report the state at the moment they are called.
        final long time = System.currentTimeMillis();
        final String description =
            "Connectivity changed: " + getNetworkType() + (isConnected() ? " connected" : " disconnected");
        recentChanges.add(new FlightRecorderEvent() {
          @Override
          public long getStartTime() {
            return time;
          }

          @Override
          public String getDescription() {
            return description;
          }
        });
        Intent local = new Intent(ACTION_NETWORK_CONNECTIVITY_CHANGED);
        // Copying the extras lets local listeners read the system's connectivity details;
        // getExtras can be null, and then the copy is skipped.
        if (intent.getExtras() != null) {
          local.putExtras(intent.getExtras());
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(local);
      }
    }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
  }

  @Override
  public final List<FlightRecorderEvent> getFlightRecorderEvents() {
    return recentChanges.toList();
  }

  @Nullable
  public final NetworkInfo getActiveNetworkInfo() {
    ConnectivityManager connectivity =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // A missing system service gives null, just as having no active network does, so every caller
    // below treats the two alike.
    return connectivity == null ? null : connectivity.getActiveNetworkInfo();
  }

  @Nullable
  public final NetworkInfo getNetworkInfo() {
    return getActiveNetworkInfo();
  }

  public final boolean isConnected() {
    NetworkInfo info = getActiveNetworkInfo();
    return info != null && info.isConnected();
  }

  public final boolean isWifiConnected() {
    NetworkInfo info = getActiveNetworkInfo();
    return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
  }

  /**
   * The name of the active network's type ("WIFI", "MOBILE", ...), or "none" with no network.
   */
  public final String getNetworkType() {
    NetworkInfo info = getActiveNetworkInfo();
    return info == null ? "none" : info.getTypeName();
  }

  /**
   * The name of the active network's subtype (e.g. the mobile radio technology, "LTE"), or "none".
   */
  public final String getNetworkSubtype() {
    NetworkInfo info = getActiveNetworkInfo();
    return info == null ? "none" : info.getSubtypeName();
  }

  @Nullable
  public final WifiInfo getWifiInfo() {
    WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    return wifi == null ? null : wifi.getConnectionInfo();
  }

  /**
   * A number that tells networks apart: for Wi-Fi it comes from the access point (BSSID, else
   * SSID), otherwise from the network's type and subtype. 0 when there is no network.
   */
  public final long getNetworkId(@Nullable NetworkInfo networkInfo, @Nullable WifiInfo wifiInfo) {
    if (networkInfo == null) {
      return 0;
    }
    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI && wifiInfo != null) {
      String accessPoint = wifiInfo.getBSSID() != null ? wifiInfo.getBSSID() : wifiInfo.getSSID();
      if (accessPoint != null) {
        return ((long) ConnectivityManager.TYPE_WIFI << 32) | (accessPoint.hashCode() & 0xffffffffL);
      }
    }
    // The type fills the high 32 bits and the value the low 32; the 0xffffffffL mask stops a
    // negative hash from spreading its sign into the high bits. Type 0 with subtype 13 gives 13;
    // type 1 with subtype 2 gives 4294967298.
    return ((long) networkInfo.getType() << 32) | (networkInfo.getSubtype() & 0xffffffffL);
  }
}
