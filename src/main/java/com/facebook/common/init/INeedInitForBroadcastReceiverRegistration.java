/*
 * init builds one receiver that covers every action and registers it. Each matching broadcast then
 * reaches the subclass's onReceive together with the target, which is fetched through the Lazy on
 * every call.
 */
package com.facebook.common.init;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.FbBroadcastManager$ReceiverBuilder;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.inject.Lazy;

/**
 * A broadcast receiver that the app registers at start (see INeedInitForBroadcastReceiverRegister)
 * with its broadcast manager, for the given actions. Each broadcast is handed on together with the
 * target, which is made only when the first broadcast comes.
 */
public abstract class INeedInitForBroadcastReceiverRegistration<T> implements ActionReceiver {
  private final FbBroadcastManager broadcastManager;
  private final Lazy<T> target;
  /**
   * Varargs from the subclass; if none are given, init registers a receiver for no actions.
   */
  private final String[] actions;

  protected INeedInitForBroadcastReceiverRegistration(
      FbBroadcastManager broadcastManager, Lazy<T> target, String... actions) {
    this.broadcastManager = broadcastManager;
    this.target = target;
    this.actions = actions;
  }

  /** Registers the receiver for its actions. */
  public final void init() {
    FbBroadcastManager$ReceiverBuilder builder = broadcastManager.obtainReceiverBuilder();
    for (String action : actions) {
      // The same object handles every action, so the subclass tells the actions apart by the
      // intent.
      builder.addActionReceiver(action, this);
    }
    builder.build().register();
  }

  @Override
  public final void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
    // The BroadcastReceiverLike passed in is dropped; the subclass gets the target instead, which
    // the first get creates.
    onReceive(context, intent, target.get());
  }

  protected abstract void onReceive(Context context, Intent intent, T target);
}
