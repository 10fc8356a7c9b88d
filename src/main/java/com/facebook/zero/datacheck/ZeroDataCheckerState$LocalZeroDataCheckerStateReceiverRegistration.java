/*
 * Receives the network connectivity broadcast on the broadcast manager it is given, and has
 * ZeroDataCheckerState record the new network id. The state is handed in as a Lazy and reaches
 * onReceive already resolved.
 */
package com.facebook.zero.datacheck;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.init.INeedInitForBroadcastReceiverRegistration;
import com.facebook.inject.Lazy;

/**
 * Tells the ZeroDataCheckerState of each change of the network connection.
 */
public class ZeroDataCheckerState$LocalZeroDataCheckerStateReceiverRegistration
    extends INeedInitForBroadcastReceiverRegistration<ZeroDataCheckerState> {
  public ZeroDataCheckerState$LocalZeroDataCheckerStateReceiverRegistration(
      FbBroadcastManager localBroadcastManager, Lazy<ZeroDataCheckerState> state) {
    super(localBroadcastManager, state, FbNetworkManager.ACTION_NETWORK_CONNECTIVITY_CHANGED);
  }

  @Override
  protected final void onReceive(Context context, Intent intent, ZeroDataCheckerState state) {
    // The intent's contents are not read, because the state queries the network manager itself.
    state.onNetworkChanged();
  }
}
