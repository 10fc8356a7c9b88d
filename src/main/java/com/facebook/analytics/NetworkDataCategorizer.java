/*
 * Splits the app's own traffic by network type. init takes a first reading of the bytes this
 * process's uid has received and sent, then registers for connectivity changes. Each change calls
 * categorize, which credits the bytes since the previous reading to the network that was active in
 * that span and stores the new network and totals as the next baseline. All of this state lives in
 * one process-wide instance and is guarded by categorize's lock.
 */
package com.facebook.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.TrafficStats;
import android.os.Process;
import android.support.v4.content.LocalBroadcastManager;

import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.init.INeedInit;
import com.facebook.inject.InjectorLike;

import java.util.Locale;

import javax.inject.Singleton;

/**
 * Sorts the bytes that the app moves by the kind of network that carried them (wifi, mobile, ...):
 * at each change of connection the bytes since the last change go to the previous network's
 * counters in DataUsageCounters.
 */
@Singleton
public class NetworkDataCategorizer extends BroadcastReceiver implements INeedInit {
  private static volatile NetworkDataCategorizer sInstance;

  private final Context context;
  private final FbNetworkManager networkManager;
  private final DataUsageCounters counters;
  private String networkType;
  private long rxBytes;
  private long txBytes;

  NetworkDataCategorizer(Context context, FbNetworkManager networkManager, DataUsageCounters counters) {
    this.context = context;
    this.networkManager = networkManager;
    this.counters = counters;
  }

  public static NetworkDataCategorizer getInstance(InjectorLike injector) {
    if (sInstance == null) {
      synchronized (NetworkDataCategorizer.class) {
        if (sInstance == null) {
          // The volatile field lets other threads see the finished instance without the lock, and
          // the application context is taken in place of whatever context the injector holds.
          sInstance = new NetworkDataCategorizer(
              injector.getApplicationInjector().getInstance(Context.class).getApplicationContext(),
              FbNetworkManager.getInstance(injector), DataUsageCounters.getInstance(injector));
        }
      }
    }
    return sInstance;
  }

  @Override
  public final void init() {
    // This runs before registering so the first change already has a baseline; this call only
    // stores readings, because networkType is still null.
    categorize();
    LocalBroadcastManager.getInstance(context).registerReceiver(
        this, new IntentFilter(FbNetworkManager.ACTION_NETWORK_CONNECTIVITY_CHANGED));
  }

  @Override
  public final void onReceive(Context receiverContext, Intent intent) {
    categorize();
  }

  /** Adds the bytes since the last call to the network that was active then. */
  final synchronized void categorize() {
    int uid = Process.myUid();
    long rx = TrafficStats.getUidRxBytes(uid);
    long tx = TrafficStats.getUidTxBytes(uid);
    // If either total drops (for example when TrafficStats returns -1 for unsupported), the span
    // is skipped rather than counted as negative, and the baseline is still reset below. Example:
    // rx of 1000 and then 1500 while on "wifi" adds 500 to wifi_rx_bytes.
    if (networkType != null && rx >= rxBytes && tx >= txBytes) {
      counters.incrementCounter(networkType + "_rx_bytes", rx - rxBytes);
      counters.incrementCounter(networkType + "_tx_bytes", tx - txBytes);
    }
    // The type is lower-cased so one network always maps to the same counter names.
    networkType = networkManager.getNetworkType().toLowerCase(Locale.US);
    rxBytes = rx;
    txBytes = tx;
  }
}
