/*
 * Bridges the connectivity broadcast into NetworkStateManager and keeps nothing beyond its
 * reference to that manager.
 */
package com.facebook.conditionalworker;

import android.content.Context;
import android.content.Intent;

import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;

/**
 * Hands connectivity broadcasts to NetworkStateManager, which tells its listener about real
 * changes only.
 */
class NetworkStateReceiver implements ActionReceiver {
  private final NetworkStateManager networkStateManager;

  NetworkStateReceiver(NetworkStateManager networkStateManager) {
    this.networkStateManager = networkStateManager;
  }

  @Override
  public final void onReceive(Context context, Intent intent, BroadcastReceiverLike receiverLike) {
    // The intent and its extras are ignored; each broadcast received leads to exactly one
    // notifyListener call.
    networkStateManager.notifyListener();
  }
}
