/*
 * Dispatches each broadcast by its action string through a map fixed when the receiver is built.
 * The receiver passes itself as the third argument, so the chosen ActionReceiver can act on the
 * broadcast through BroadcastReceiverLike.
 */
package com.facebook.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * A receiver registered at run time that hands each broadcast to the ActionReceiver of its
 * action; broadcasts of any other action, or with none, are dropped.
 */
public class DynamicSecureBroadcastReceiver extends BroadcastReceiver implements BroadcastReceiverLike {
  private final ImmutableMap<String, ActionReceiver> actionReceivers;

  public DynamicSecureBroadcastReceiver(Map<String, ? extends ActionReceiver> actionReceivers) {
    // copyOf takes a snapshot, so later changes to the caller's map do not alter dispatch; Guava
    // rejects null keys or values here.
    this.actionReceivers = ImmutableMap.copyOf(actionReceivers);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    ActionReceiver receiver = action == null ? null : this.actionReceivers.get(action);
    if (receiver != null) {
      receiver.onReceive(context, intent, this);
    }
  }
}
