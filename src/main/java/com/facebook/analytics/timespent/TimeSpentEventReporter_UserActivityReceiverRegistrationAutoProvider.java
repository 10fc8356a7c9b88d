/*
 * Builds the foreground/background registration from the local broadcast manager and a Lazy
 * reporter, passing itself as the injector to both lookups.
 */
package com.facebook.analytics.timespent;

import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.inject.AbstractProvider;

public final class TimeSpentEventReporter_UserActivityReceiverRegistrationAutoProvider
    extends AbstractProvider<TimeSpentEventReporter$UserActivityReceiverRegistration> {
  @Override
  public final TimeSpentEventReporter$UserActivityReceiverRegistration get() {
    return new TimeSpentEventReporter$UserActivityReceiverRegistration(
        LocalFbBroadcastManager.getInstance(this), TimeSpentEventReporter.getLazy(this));
  }
}
