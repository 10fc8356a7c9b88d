/*
 * Listens for connectivity broadcasts and compares the NetworkMonitor's current online value with
 * a shared NetworkMonitor$State, running the caller's runnable only on a transition.
 */
package com.facebook.common.network;

import android.content.Context;
import android.content.Intent;

import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;

/**
 * On each connectivity broadcast, runs the caller's runnable when the device went online or
 * offline since the state last seen.
 */
class NetworkMonitor$1 implements ActionReceiver {
  private final NetworkMonitor monitor;
  /**
   * Held by reference, so a change stored here is seen by everything else holding the same state.
   */
  private final NetworkMonitor$State state;
  private final Runnable runnable;

  NetworkMonitor$1(NetworkMonitor monitor, NetworkMonitor$State state, Runnable runnable) {
    this.monitor = monitor;
    this.state = state;
    this.runnable = runnable;
  }

  @Override
  public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
    // update stores the value and returns true only on a change, so a run of broadcasts reporting
    // the same state triggers the runnable once: starting from false, then true, true gives a
    // single run.
    if (state.update(monitor.isOnline())) {
      runnable.run();
    }
  }
}
