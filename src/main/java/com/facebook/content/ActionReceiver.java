/*
 * A callback that takes the context, the intent and the dispatching receiver, and returns nothing.
 */
package com.facebook.content;

import android.content.Context;
import android.content.Intent;

/**
 * Handles the broadcasts of one action for a receiver that routes by action.
 */
public interface ActionReceiver {
  void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver);
}
