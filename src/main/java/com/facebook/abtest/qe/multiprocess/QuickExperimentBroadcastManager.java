/*
 * Sends quick experiment cache-update and cache-clear intents through the cross-process broadcast
 * manager so other processes can react. Each call builds a fresh intent and sends it at once; no
 * state is kept between calls.
 */
package com.facebook.abtest.qe.multiprocess;

import android.content.Intent;

import com.facebook.base.broadcast.CrossFbProcessBroadcast;
import com.facebook.base.broadcast.CrossProcessFbBroadcastManager;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.common.process.ProcessName;
import com.facebook.common.process.ProcessNameMethodAutoProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Handles broadcasting QuickExperiment actions to other processes.
 */
public class QuickExperimentBroadcastManager {
  private final FbBroadcastManager broadcastManager;
  private final Provider<ProcessName> processName;

  private static QuickExperimentBroadcastManager createInstance(final InjectorLike injector) {
    return new QuickExperimentBroadcastManager(
      (FbBroadcastManager) CrossProcessFbBroadcastManager.getInstance(injector),
      ProcessNameMethodAutoProvider.getProvider(injector));
  }

  /**
   * Builds a new instance on every call instead of caching one.
   */
  public static QuickExperimentBroadcastManager getInstance(final InjectorLike injector) {
    return createInstance(
        injector);
  }

  @Inject
  public QuickExperimentBroadcastManager(
      @CrossFbProcessBroadcast FbBroadcastManager broadcastManager,
      Provider<ProcessName> processName) {
    this.broadcastManager = broadcastManager;
    this.processName = processName;
  }

  public final void broadcastCacheUpdate(boolean fromHighPriorityTrigger) {
    Intent cacheUpdate = new Intent("com.facebook.abtest.action.UPDATE_CACHE");
    // Only updates not from a high priority trigger carry the sending process's full name; high
    // priority updates are sent without it.
    if (!fromHighPriorityTrigger) {
      // The process name provider is read at send time, not at construction.
      cacheUpdate.putExtra("process_name", processName.get().getFullName());
    }
    broadcastManager.sendBroadcast(cacheUpdate);
  }

  public final void broadcastCacheClear() {
    // Carries no extras, unlike the cache-update intent.
    broadcastManager.sendBroadcast(new Intent("com.facebook.abtest.action.CLEAR_CACHE"));
  }
}
