/*
 * Wraps a fixed action-to-handler map in one platform receiver and passes itself as the third
 * argument of each handler call. Registration is self-service: register builds an IntentFilter
 * from every key of the map and goes through the manager that made this object. The registered
 * flag is read and written only under this object's lock, so repeated register or unregister calls
 * do nothing.
 */
package com.facebook.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Hands each broadcast to the ActionReceiver of its action.
 */
class BaseFbBroadcastManager$ActionDispatchingReceiver extends BroadcastReceiver
    implements FbBroadcastManager$SelfRegistrableReceiver, BroadcastReceiverLike {
  private final BaseFbBroadcastManager manager;
  private final ImmutableMap<String, ActionReceiver> receivers;
  private boolean registered;

  BaseFbBroadcastManager$ActionDispatchingReceiver(BaseFbBroadcastManager manager, Map<String, ActionReceiver> receivers) {
    this.manager = manager;
    // Copied once here, so actions added to the builder later change neither this receiver's
    // routing nor its filter.
    this.receivers = ImmutableMap.copyOf(receivers);
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // An action with no entry is dropped without any call.
    ActionReceiver receiver = receivers.get(intent.getAction());
    if (receiver != null) {
      receiver.onReceive(context, intent, this);
    }
  }

  @Override
  public final synchronized void register() {
    if (registered) {
      return;
    }
    IntentFilter filter = new IntentFilter();
    for (String action : receivers.keySet()) {
      filter.addAction(action);
    }
    // The null handler is passed on as is; how the manager uses it is up to the subclass.
    manager.registerReceiver(this, filter, null);
    registered = true;
  }

  @Override
  public final synchronized void unregister() {
    if (registered) {
      manager.unregisterReceiver(this);
      registered = false;
    }
  }

  @Override
  public final synchronized boolean isRegistered() {
    return registered;
  }
}
