/*
 * Registers for the system's time-changed and time-zone-changed broadcasts and hands both to the
 * reporter's onTimeChanged; the reporter arrives through a Lazy instead of being built with this
 * object.
 */
package com.facebook.analytics.timespent;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.common.init.INeedInitForBroadcastReceiverRegistration;
import com.facebook.inject.Lazy;

/**
 * Tells the TimeSpentEventReporter when the system's clock or time zone is changed.
 */
public class TimeSpentEventReporter$TimeChangeReceiverRegistration
    extends INeedInitForBroadcastReceiverRegistration<TimeSpentEventReporter> {
  public TimeSpentEventReporter$TimeChangeReceiverRegistration(
      FbBroadcastManager globalBroadcastManager, Lazy<TimeSpentEventReporter> reporter) {
    super(globalBroadcastManager, reporter, Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED);
  }

  @Override
  protected final void onReceive(Context context, Intent intent, TimeSpentEventReporter reporter) {
    // Both actions are treated alike: either one restarts a running foreground stretch.
    reporter.onTimeChanged();
  }
}
