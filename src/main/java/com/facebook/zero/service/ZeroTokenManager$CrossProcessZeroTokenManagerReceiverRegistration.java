/*
 * Listens for ACTION_ZERO_TOKEN_CHANGED on the cross-process broadcast manager and has this
 * process's ZeroTokenManager check the carrier again. The intent's carrier is not used, because
 * each process reads the network itself.
 */
package com.facebook.zero.service;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.common.init.INeedInitForBroadcastReceiverRegistration;
import com.facebook.inject.Lazy;

/**
 * When another process of the app saw the token change, has this process check it as well.
 */
public class ZeroTokenManager$CrossProcessZeroTokenManagerReceiverRegistration
    extends INeedInitForBroadcastReceiverRegistration<ZeroTokenManager> {
  public ZeroTokenManager$CrossProcessZeroTokenManagerReceiverRegistration(
      FbBroadcastManager crossProcessBroadcastManager, Lazy<ZeroTokenManager> tokenManager) {
    super(crossProcessBroadcastManager, tokenManager, ZeroTokenManager.ACTION_ZERO_TOKEN_CHANGED);
  }

  @Override
  protected final void onReceive(Context context, Intent intent, ZeroTokenManager tokenManager) {
    // false, so a change seen first by another process is not broadcast back across processes. The
    // local broadcast still goes out when this process's stored carrier changes.
    tokenManager.refreshToken(false);
  }
}
