/*
 * Base for broadcast managers. It hands out receiver builders bound to itself, and the subclass
 * supplies the register and unregister calls that built receivers make when they register
 * themselves. isGlobal defaults to true, so a subclass whose broadcasts stay in process must
 * override it.
 */
package com.facebook.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Handler;

import javax.annotation.Nullable;

/**
 * A broadcast manager over some transport (in-process, system-wide, permission-guarded); the
 * subclass sends and registers, this class builds the action-routing receivers.
 */
public abstract class BaseFbBroadcastManager implements FbBroadcastManager {
  @Override
  public final FbBroadcastManager$ReceiverBuilder obtainReceiverBuilder() {
    return new FbBroadcastManager$ReceiverBuilder(this);
  }

  protected abstract void registerReceiver(BroadcastReceiver receiver, IntentFilter filter, @Nullable Handler scheduler);

  protected abstract void unregisterReceiver(BroadcastReceiver receiver);

  /**
   * Whether broadcasts leave the app's own process, so that other apps may see them.
   */
  protected boolean isGlobal() {
    return true;
  }
}
