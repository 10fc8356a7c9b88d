/*
 * Builds a new ZeroTokenManager receiver registration on each get() call, from the injector's
 * LocalFbBroadcastManager and the handle ZeroTokenManager.getLazy returns, not from the manager
 * itself.
 */
package com.facebook.zero.service;

import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.inject.AbstractProvider;

public final class ZeroTokenManager_LocalZeroTokenManagerReceiverRegistrationAutoProvider extends AbstractProvider<ZeroTokenManager$LocalZeroTokenManagerReceiverRegistration> {
  @Override
  public final ZeroTokenManager$LocalZeroTokenManagerReceiverRegistration get() {
    return new ZeroTokenManager$LocalZeroTokenManagerReceiverRegistration(LocalFbBroadcastManager.getInstance(this), ZeroTokenManager.getLazy(this));
  }
}
