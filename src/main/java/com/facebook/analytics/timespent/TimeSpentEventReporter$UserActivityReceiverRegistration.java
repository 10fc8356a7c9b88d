/*
 * Listens on the given broadcast manager for the app's foregrounded and backgrounded actions and
 * calls the matching reporter method; the reporter comes through a Lazy.
 */
package com.facebook.analytics.timespent;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.init.INeedInitForBroadcastReceiverRegistration;
import com.facebook.inject.Lazy;

/**
 * Hands the app's foreground and background changes to the TimeSpentEventReporter.
 */
public class TimeSpentEventReporter$UserActivityReceiverRegistration
    extends INeedInitForBroadcastReceiverRegistration<TimeSpentEventReporter> {
  public TimeSpentEventReporter$UserActivityReceiverRegistration(
      FbBroadcastManager localBroadcastManager, Lazy<TimeSpentEventReporter> reporter) {
    super(localBroadcastManager, reporter,
        AppStateManager.APP_FOREGROUNDED_ACTION, AppStateManager.APP_BACKGROUNDED_ACTION);
  }

  @Override
  protected final void onReceive(Context context, Intent intent, TimeSpentEventReporter reporter) {
    // Only these two actions are passed to the constructor, so anything other than foregrounded is
    // handled as backgrounded: foregrounded starts a stretch, and backgrounded ends and reports
    // it.
    if (AppStateManager.APP_FOREGROUNDED_ACTION.equals(intent.getAction())) {
      reporter.onAppForegrounded();
    } else {
      reporter.onAppBackgrounded();
    }
  }
}
