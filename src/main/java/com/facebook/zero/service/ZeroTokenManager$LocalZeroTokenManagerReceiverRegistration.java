/*
 * Has ZeroTokenManager check the carrier on every connectivity change broadcast on the local
 * manager, without reading the intent itself.
 */
package com.facebook.zero.service;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.init.INeedInitForBroadcastReceiverRegistration;
import com.facebook.inject.Lazy;

/**
 * Has the ZeroTokenManager check the carrier on each change of the network connection.
 */
public class ZeroTokenManager$LocalZeroTokenManagerReceiverRegistration
    extends INeedInitForBroadcastReceiverRegistration<ZeroTokenManager> {
  public ZeroTokenManager$LocalZeroTokenManagerReceiverRegistration(
      FbBroadcastManager localBroadcastManager, Lazy<ZeroTokenManager> tokenManager) {
    super(localBroadcastManager, tokenManager, FbNetworkManager.ACTION_NETWORK_CONNECTIVITY_CHANGED);
  }

  @Override
  protected final void onReceive(Context context, Intent intent, ZeroTokenManager tokenManager) {
    // true because this process saw the change first, so the app's other processes are told as
    // well.
    tokenManager.refreshToken(true);
  }
}
