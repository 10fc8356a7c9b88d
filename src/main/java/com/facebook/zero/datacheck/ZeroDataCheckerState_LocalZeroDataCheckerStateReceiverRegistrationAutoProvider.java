/*
 * Builds the connectivity receiver registration for ZeroDataCheckerState on the local broadcast
 * manager.
 */
package com.facebook.zero.datacheck;

import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.inject.AbstractProvider;

public final class ZeroDataCheckerState_LocalZeroDataCheckerStateReceiverRegistrationAutoProvider
    extends AbstractProvider<ZeroDataCheckerState$LocalZeroDataCheckerStateReceiverRegistration> {
  @Override
  public final ZeroDataCheckerState$LocalZeroDataCheckerStateReceiverRegistration get() {
    // The state goes in as a Lazy, so building the registration does not create it.
    return new ZeroDataCheckerState$LocalZeroDataCheckerStateReceiverRegistration(
        LocalFbBroadcastManager.getInstance(this), ZeroDataCheckerState.getLazy(this));
  }
}
