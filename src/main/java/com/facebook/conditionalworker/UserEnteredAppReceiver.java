/*
 * Reacts to the user entering the app by logging under the manager's tag and starting the worker
 * service again.
 */
package com.facebook.conditionalworker;

import android.content.Context;
import android.content.Intent;

import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.debug.log.BLog;

/**
 * Restarts ConditionalWorkerService so workers that depend on the app state are checked again.
 */
class UserEnteredAppReceiver implements ActionReceiver {
  private final ConditionalWorkerManager manager;

  UserEnteredAppReceiver(ConditionalWorkerManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onReceive(Context context, Intent intent, BroadcastReceiverLike receiverLike) {
    BLog.verbose(ConditionalWorkerManager.TAG, "UserEnteredApp");
    // Starts a full pass rather than naming one worker, so every worker's states and due time are
    // checked again.
    manager.startService();
  }
}
