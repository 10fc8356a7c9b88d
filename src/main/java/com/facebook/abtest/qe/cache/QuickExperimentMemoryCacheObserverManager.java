/*
 * On init, registers for the cross-process update action, and on each broadcast checks which
 * process sent it. A broadcast from another process triggers an empty update of this process's
 * memory cache, whose only effect is that the observers rebuild their reports. A broadcast
 * carrying this process's own full name is ignored.
 */
package com.facebook.abtest.qe.cache;

import android.content.Context;
import android.content.Intent;

import com.facebook.abtest.qe.data.QuickExperimentInfo;
import com.facebook.base.broadcast.CrossProcessFbBroadcastManager;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.common.init.INeedInit;
import com.facebook.common.process.ProcessName;
import com.facebook.common.process.ProcessNameMethodAutoProvider;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.inject.InjectorLike;

import java.util.Collections;

/**
 * When another process of the app broadcasts that it updated its quick experiments
 * (QuickExperimentBroadcastManager.broadcastCacheUpdate), has this process's memory cache tell its
 * observers to read their experiments again.
 */
public class QuickExperimentMemoryCacheObserverManager implements INeedInit, ActionReceiver {
  private final QuickExperimentMemoryCache memoryCache;
  private final FbBroadcastManager crossProcessBroadcastManager;
  private final ProcessName processName;

  QuickExperimentMemoryCacheObserverManager(QuickExperimentMemoryCache memoryCache,
      FbBroadcastManager crossProcessBroadcastManager, ProcessName processName) {
    this.memoryCache = memoryCache;
    this.crossProcessBroadcastManager = crossProcessBroadcastManager;
    this.processName = processName;
  }

  /**
   * Builds a new manager on each call, over the singleton memory cache, and each manager needs its
   * own init before it receives anything.
   */
  public static QuickExperimentMemoryCacheObserverManager getInstance(InjectorLike injector) {
    return new QuickExperimentMemoryCacheObserverManager(
        QuickExperimentMemoryCacheImpl.getInstance(injector),
        CrossProcessFbBroadcastManager.getInstance(injector),
        ProcessNameMethodAutoProvider.getInstance(injector));
  }

  @Override
  public final void init() {
    crossProcessBroadcastManager.obtainReceiverBuilder()
        .addActionReceiver("com.facebook.abtest.action.UPDATE_CACHE", this)
        .build()
        .register();
  }

  @Override
  public final void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
    // Compares against the sender's "process_name" extra. An intent without that extra yields
    // null, which never equals the full name, so it counts as another process's update.
    if (!processName.getFullName().equals(intent.getStringExtra("process_name"))) {
      // An update with no new infos: the cache keeps its content and its observers rebuild.
      memoryCache.updateExperiments(Collections.<QuickExperimentInfo>emptyList());
    }
  }
}
