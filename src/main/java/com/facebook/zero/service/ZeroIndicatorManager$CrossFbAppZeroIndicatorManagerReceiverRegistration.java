/*
 * Listens for ACTION_ZERO_TOKEN_CHANGED on the cross-app broadcast manager it is given and passes
 * each intent to ZeroIndicatorManager, which reads the carrier extra. It works the same way as the
 * local registration, but for changes that other apps report.
 */
package com.facebook.zero.service;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.common.init.INeedInitForBroadcastReceiverRegistration;
import com.facebook.inject.Lazy;

/**
 * Hands the zero-rating token changes that the other apps on the cross-app broadcast report to the ZeroIndicatorManager.
 */
public class ZeroIndicatorManager$CrossFbAppZeroIndicatorManagerReceiverRegistration
    extends INeedInitForBroadcastReceiverRegistration<ZeroIndicatorManager> {
  public ZeroIndicatorManager$CrossFbAppZeroIndicatorManagerReceiverRegistration(
      FbBroadcastManager broadcastManager, Lazy<ZeroIndicatorManager> indicatorManager) {
    super(broadcastManager, indicatorManager, ZeroTokenManager.ACTION_ZERO_TOKEN_CHANGED);
  }

  @Override
  protected final void onReceive(Context context, Intent intent, ZeroIndicatorManager indicatorManager) {
    // The whole intent is passed on, and no extras are read here.
    indicatorManager.onZeroTokenChanged(intent);
  }
}
