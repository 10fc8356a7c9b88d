/*
 * Builds the cross-process token-change registration for ZeroTokenManager. It gives the
 * registration the cross-process broadcast manager and a Lazy of the token manager, so building
 * the registration does not create the manager.
 */
package com.facebook.zero.service;

import com.facebook.base.broadcast.CrossProcessFbBroadcastManager;
import com.facebook.inject.AbstractProvider;

public final class ZeroTokenManager_CrossProcessZeroTokenManagerReceiverRegistrationAutoProvider extends AbstractProvider<ZeroTokenManager$CrossProcessZeroTokenManagerReceiverRegistration> {
  @Override
  public final ZeroTokenManager$CrossProcessZeroTokenManagerReceiverRegistration get() {
    return new ZeroTokenManager$CrossProcessZeroTokenManagerReceiverRegistration(CrossProcessFbBroadcastManager.getInstance(this), ZeroTokenManager.getLazy(this));
  }
}
