/*
 * Builds the cross-app token-change registration for ZeroIndicatorManager. It pairs the cross-app
 * broadcast manager with a Lazy of the indicator manager, so creating the registration does not
 * create the manager.
 */
package com.facebook.zero.service;

import com.facebook.base.broadcast.CrossFbAppBroadcastManager;
import com.facebook.inject.AbstractProvider;

public final class ZeroIndicatorManager_CrossFbAppZeroIndicatorManagerReceiverRegistrationAutoProvider extends AbstractProvider<ZeroIndicatorManager$CrossFbAppZeroIndicatorManagerReceiverRegistration> {
  @Override
  public final ZeroIndicatorManager$CrossFbAppZeroIndicatorManagerReceiverRegistration get() {
    return new ZeroIndicatorManager$CrossFbAppZeroIndicatorManagerReceiverRegistration(CrossFbAppBroadcastManager.getInstance(this), ZeroIndicatorManager.getLazy(this));
  }
}
