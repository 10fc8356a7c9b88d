/*
 * Listens for ACTION_ZERO_TOKEN_CHANGED on the local broadcast manager, which
 * ZeroTokenManager.refreshToken sends to on every carrier change. It passes each intent to
 * ZeroIndicatorManager.
 */
package com.facebook.zero.service;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.common.init.INeedInitForBroadcastReceiverRegistration;
import com.facebook.inject.Lazy;

/**
 * Hands the zero-rating token changes that this app reports to the ZeroIndicatorManager.
 */
public class ZeroIndicatorManager$LocalZeroIndicatorManagerReceiverRegistration
    extends INeedInitForBroadcastReceiverRegistration<ZeroIndicatorManager> {
  public ZeroIndicatorManager$LocalZeroIndicatorManagerReceiverRegistration(
      FbBroadcastManager broadcastManager, Lazy<ZeroIndicatorManager> indicatorManager) {
    super(broadcastManager, indicatorManager, ZeroTokenManager.ACTION_ZERO_TOKEN_CHANGED);
  }

  @Override
  protected final void onReceive(Context context, Intent intent, ZeroIndicatorManager indicatorManager) {
    // The indicator manager is resolved from the Lazy only now, and the intent's carrier extra
    // decides its new state.
    indicatorManager.onZeroTokenChanged(intent);
  }
}
