/*
 * Builds the local token-change registration for ZeroIndicatorManager. It pairs the local
 * broadcast manager with a Lazy of the indicator manager, so the manager is not created here.
 */
package com.facebook.zero.service;

import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.inject.AbstractProvider;

public final class ZeroIndicatorManager_LocalZeroIndicatorManagerReceiverRegistrationAutoProvider extends AbstractProvider<ZeroIndicatorManager$LocalZeroIndicatorManagerReceiverRegistration> {
  @Override
  public final ZeroIndicatorManager$LocalZeroIndicatorManagerReceiverRegistration get() {
    return new ZeroIndicatorManager$LocalZeroIndicatorManagerReceiverRegistration(LocalFbBroadcastManager.getInstance(this), ZeroIndicatorManager.getLazy(this));
  }
}
