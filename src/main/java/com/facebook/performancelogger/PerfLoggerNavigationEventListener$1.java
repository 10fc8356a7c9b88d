/*
 * Listens for app state broadcasts and forwards each one to the outer listener's performance
 * logger as the boolean annotation "app_backgrounded".
 */
package com.facebook.performancelogger;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.appstate.AppStateManager;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;

/**
 * On each app state change, annotates the performance events from then on with whether the app
 * is in the background, since a marker that runs while the app is hidden does not time what the
 * user waits for.
 */
class PerfLoggerNavigationEventListener$1 implements ActionReceiver {
  private final PerfLoggerNavigationEventListener listener;

  PerfLoggerNavigationEventListener$1(PerfLoggerNavigationEventListener listener) {
    this.listener = listener;
  }

  @Override
  public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
    // A broadcast without the background extra reads as false, so it is logged as not
    // backgrounded; every broadcast overwrites the previous value.
    listener.performanceLogger.setBooleanAnnotation(
        "app_backgrounded",
        intent.getBooleanExtra(AppStateManager.EXTRA_IS_IN_BACKGROUND, false));
  }
}
