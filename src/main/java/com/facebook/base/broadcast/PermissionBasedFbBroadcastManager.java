/*
 * Sends and registers through one Context and passes the same permission string both ways: as the
 * receiver permission on each send and as the broadcaster permission on each registration.
 * Receivers are registered as exported, so broadcasts from other apps that hold the permission can
 * reach them. isGlobal keeps its default of true.
 */
package com.facebook.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import javax.annotation.Nullable;

/**
 * System-wide broadcasts guarded by a permission: only holders of it receive what is sent, and
 * only holders of it can send to the receivers registered here.
 */
public class PermissionBasedFbBroadcastManager extends BaseFbBroadcastManager {
  protected final Context mContext;
  private final String permission;

  public PermissionBasedFbBroadcastManager(Context context, String permission) {
    this.mContext = context;
    this.permission = permission;
  }

  @Override
  public void sendBroadcast(Intent intent) {
    mContext.sendBroadcast(intent, permission);
  }

  @Override
  protected final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter, @Nullable Handler scheduler) {
    // Receivers built by ActionDispatchingReceiver pass a null handler, so the platform runs their
    // onReceive on the main thread.
    mContext.registerReceiver(receiver, filter, permission, scheduler, Context.RECEIVER_EXPORTED);
  }

  @Override
  protected final void unregisterReceiver(BroadcastReceiver receiver) {
    mContext.unregisterReceiver(receiver);
  }
}
