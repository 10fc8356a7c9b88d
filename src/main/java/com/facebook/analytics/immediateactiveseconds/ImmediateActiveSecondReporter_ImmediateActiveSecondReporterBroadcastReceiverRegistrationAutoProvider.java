/*
 * Builds a new broadcast-registration object on each get, wiring it to the local broadcast manager
 * and to a Lazy of the reporter, with the provider itself acting as the injector.
 */
package com.facebook.analytics.immediateactiveseconds;

import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.inject.AbstractProvider;

public final class ImmediateActiveSecondReporter_ImmediateActiveSecondReporterBroadcastReceiverRegistrationAutoProvider
    extends AbstractProvider<ImmediateActiveSecondReporter$ImmediateActiveSecondReporterBroadcastReceiverRegistration> {
  @Override
  public final ImmediateActiveSecondReporter$ImmediateActiveSecondReporterBroadcastReceiverRegistration get() {
    return new ImmediateActiveSecondReporter$ImmediateActiveSecondReporterBroadcastReceiverRegistration(
        LocalFbBroadcastManager.getInstance(this), ImmediateActiveSecondReporter.getLazy(this));
  }
}
