/*
 * Keeps a cached online flag and the time it was last computed, both volatile so callers on any
 * thread see the latest values without locking. init takes a first reading and then registers for
 * the local connectivity-changed broadcast, and each broadcast repeats the same reading. Until
 * init runs, isOnline is false and getLastCheckTimeMs is 0.
 */
package com.facebook.common.netchecker;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.init.INeedInit;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/**
 * Checks whether the device is online: at start, and again on each connectivity change. The time
 * of the last check is kept, so that callers see how fresh the answer is.
 */
@Singleton
public class NetChecker implements INeedInit, ActionReceiver {
  private static volatile NetChecker instance;

  private final FbNetworkManager networkManager;
  private final FbBroadcastManager localBroadcastManager;
  /**
   * Volatile, because it is written on the broadcast thread and read from any caller.
   */
  private volatile boolean online;
  private volatile long lastCheckTimeMs;

  NetChecker(FbNetworkManager networkManager, FbBroadcastManager localBroadcastManager) {
    this.networkManager = networkManager;
    this.localBroadcastManager = localBroadcastManager;
  }

  /**
   * Uses double-checked locking on a volatile field to create one instance; the injector is used
   * only on that first call.
   */
  public static NetChecker getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (NetChecker.class) {
        if (instance == null) {
          instance = new NetChecker(
              FbNetworkManager.getInstance(injector), LocalFbBroadcastManager.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Override
  public final void init() {
    // Checking before registering gives a value even if no change broadcast ever arrives.
    check();
    localBroadcastManager.obtainReceiverBuilder()
        .addActionReceiver(FbNetworkManager.ACTION_NETWORK_CONNECTIVITY_CHANGED, this)
        .build()
        .register();
  }

  @Override
  public final void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
    // The intent's content is ignored; every broadcast on this action triggers a full re-read.
    check();
  }

  private void check() {
    online = networkManager.isConnected();
    lastCheckTimeMs = System.currentTimeMillis();
  }

  public final boolean isOnline() {
    return online;
  }

  public final long getLastCheckTimeMs() {
    return lastCheckTimeMs;
  }
}
