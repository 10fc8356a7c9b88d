/*
 * Builds the time-change registration from the global broadcast manager and a Lazy reporter,
 * passing itself as the injector to both lookups.
 */
package com.facebook.analytics.timespent;

import com.facebook.base.broadcast.GlobalFbBroadcastManager;
import com.facebook.inject.AbstractProvider;

public final class TimeSpentEventReporter_TimeChangeReceiverRegistrationAutoProvider
    extends AbstractProvider<TimeSpentEventReporter$TimeChangeReceiverRegistration> {
  @Override
  public final TimeSpentEventReporter$TimeChangeReceiverRegistration get() {
    return new TimeSpentEventReporter$TimeChangeReceiverRegistration(
        GlobalFbBroadcastManager.getInstance(this), TimeSpentEventReporter.getLazy(this));
  }
}
