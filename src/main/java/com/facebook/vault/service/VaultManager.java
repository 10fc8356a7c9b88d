/*
 * Keeps a flag saying whether the device is on Wi-Fi, which sync code polls through
 * isSyncAllowed(). init() reads the current Wi-Fi state and then registers for connectivity-change
 * broadcasts on the local broadcast manager, and each broadcast reads the state again. Until
 * init() runs, the flag is false.
 */
package com.facebook.vault.service;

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
 * Tells whether the vault (the backup of the device's photos) may sync now: only over Wi-Fi, as the
 * connection stands at start and after each change of it.
 */
@Singleton
public class VaultManager implements INeedInit, ActionReceiver {
  /**
   * Built once under the class lock with double-checked locking; volatile makes the finished
   * object visible to threads that skip the lock.
   */
  private static volatile VaultManager instance;

  private final FbNetworkManager networkManager;
  private final FbBroadcastManager localBroadcastManager;
  /**
   * Written by init() and by broadcasts and read from any thread, hence volatile.
   */
  private volatile boolean syncAllowed;

  VaultManager(FbNetworkManager networkManager, FbBroadcastManager localBroadcastManager) {
    this.networkManager = networkManager;
    this.localBroadcastManager = localBroadcastManager;
  }

  public static VaultManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (VaultManager.class) {
        if (instance == null) {
          instance = new VaultManager(
              FbNetworkManager.getInstance(injector), LocalFbBroadcastManager.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Override
  public final void init() {
    syncAllowed = networkManager.isWifiConnected();
    localBroadcastManager.obtainReceiverBuilder()
        .addActionReceiver(FbNetworkManager.ACTION_NETWORK_CONNECTIVITY_CHANGED, this)
        .build()
        .register();
  }

  @Override
  public final void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
    // The intent's contents are ignored; the Wi-Fi state is asked for again.
    syncAllowed = networkManager.isWifiConnected();
  }

  public final boolean isSyncAllowed() {
    return syncAllowed;
  }
}
