/*
 * Registers for the app-foregrounded and user-entered-app broadcasts and forwards either one to
 * onUserActive on the reporter, which is supplied as a Lazy.
 */
package com.facebook.analytics.immediateactiveseconds;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.common.appstate.AppStateManager;
import com.facebook.common.init.INeedInitForBroadcastReceiverRegistration;
import com.facebook.inject.Lazy;

/**
 * Tells the ImmediateActiveSecondReporter each time the user comes into the app.
 */
public class ImmediateActiveSecondReporter$ImmediateActiveSecondReporterBroadcastReceiverRegistration
    extends INeedInitForBroadcastReceiverRegistration<ImmediateActiveSecondReporter> {
  public ImmediateActiveSecondReporter$ImmediateActiveSecondReporterBroadcastReceiverRegistration(
      FbBroadcastManager localBroadcastManager, Lazy<ImmediateActiveSecondReporter> reporter) {
    super(localBroadcastManager, reporter,
        AppStateManager.APP_FOREGROUNDED_ACTION, AppStateManager.USER_ENTERED_APP);
  }

  @Override
  protected final void onReceive(Context context, Intent intent, ImmediateActiveSecondReporter reporter) {
    // Both broadcasts arriving in the same second produce one event, because the reporter drops
    // repeats within a second.
    reporter.onUserActive();
  }
}
