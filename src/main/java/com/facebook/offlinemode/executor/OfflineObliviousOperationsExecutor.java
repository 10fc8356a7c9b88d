/*
 * Executor that runs a task at once on the calling thread when the network manager reports a
 * connection, and queues it otherwise. init registers for connectivity-change broadcasts, and each
 * one that finds the device connected drains the queue, running the tasks in the order they were
 * queued. The queue is guarded by the instance's lock, and tasks always run outside it.
 */
package com.facebook.offlinemode.executor;

import android.content.Context;
import android.content.Intent;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.init.INeedInit;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.inject.InjectorLike;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Singleton;

/**
 * Runs operations that need the network without their callers having to mind being offline: an
 * operation given while offline waits, and the waiting ones run once the device is back online.
 */
@Singleton
public class OfflineObliviousOperationsExecutor implements INeedInit, Executor, ActionReceiver {
  /**
   * Volatile, for the double-checked locking in getInstance.
   */
  private static volatile OfflineObliviousOperationsExecutor instance;

  private final FbNetworkManager networkManager;
  private final FbBroadcastManager localBroadcastManager;
  /**
   * Operations queued while offline, in arrival order; touched only while holding this instance's
   * lock.
   */
  private final List<Runnable> waiting = new ArrayList<Runnable>();

  OfflineObliviousOperationsExecutor(FbNetworkManager networkManager, FbBroadcastManager localBroadcastManager) {
    this.networkManager = networkManager;
    this.localBroadcastManager = localBroadcastManager;
  }

  public static OfflineObliviousOperationsExecutor getInstance(InjectorLike injector) {
    // Double-checked: the unlocked read skips the lock once the instance exists, and the locked
    // read keeps two threads from both building one.
    if (instance == null) {
      synchronized (OfflineObliviousOperationsExecutor.class) {
        if (instance == null) {
          instance = new OfflineObliviousOperationsExecutor(
              FbNetworkManager.getInstance(injector), LocalFbBroadcastManager.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Override
  public final void init() {
    // Must be called for queued operations ever to run, since these broadcasts are the only thing
    // that drains the queue.
    localBroadcastManager.obtainReceiverBuilder()
        .addActionReceiver(FbNetworkManager.ACTION_NETWORK_CONNECTIVITY_CHANGED, this)
        .build()
        .register();
  }

  @Override
  public final void execute(Runnable operation) {
    synchronized (this) {
      // Checked under the same lock as the drain, so the offline check and the add act as one step
      // against a concurrent onReceive.
      if (!networkManager.isConnected()) {
        waiting.add(operation);
        return;
      }
    }
    // Runs on the caller's thread with no lock held, so a slow operation blocks no other caller.
    operation.run();
  }

  @Override
  public final void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
    List<Runnable> toRun;
    synchronized (this) {
      // A broadcast that comes while still offline, or with nothing waiting, leaves the queue as
      // it is.
      if (waiting.isEmpty() || !networkManager.isConnected()) {
        return;
      }
      // Copies and clears under the lock, so each queued operation runs once and runs with no lock
      // held.
      toRun = new ArrayList<Runnable>(waiting);
      waiting.clear();
    }
    for (Runnable operation : toRun) {
      operation.run();
    }
  }
}
