/*
 * Adapts the ActionReceiver callback to a hook with no parameters. Subclasses implement
 * onDataConnectionChanged, and the final onReceive drops the context, intent and receiver.
 */
package com.facebook.common.network;

import android.content.Context;
import android.content.Intent;

import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;

/**
 * A receiver for FbDataConnectionManager.CONNECTION_CHANGED_ACTION that needs nothing of the
 * intent.
 */
public abstract class FbDataConnectionManager$DataConnectionChangeReceiver implements ActionReceiver {
  public abstract void onDataConnectionChanged();

  @Override
  public final void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
    onDataConnectionChanged();
  }
}
