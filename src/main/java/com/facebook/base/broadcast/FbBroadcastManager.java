/*
 * The contract for sending intents and for getting builders of receivers that route by action.
 */
package com.facebook.base.broadcast;

import android.content.Intent;

/**
 * Sends broadcasts, and makes receivers that route each action to its own ActionReceiver.
 */
public interface FbBroadcastManager {
  void sendBroadcast(Intent intent);

  FbBroadcastManager$ReceiverBuilder obtainReceiverBuilder();
}
