/*
 * On init, registers a cross-process receiver for the clear-cache action, and empties this
 * process's memory cache whenever that action arrives. The cache then tells its observers through
 * clearReport. Nothing is received before init runs.
 */
package com.facebook.abtest.qe;

import android.content.Context;
import android.content.Intent;

import com.facebook.abtest.qe.cache.QuickExperimentMemoryCache;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.common.init.INeedInit;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;

/**
 * At start, has this process's quick experiment memory cache follow the cache clears that any
 * process of the app broadcasts (QuickExperimentBroadcastManager.broadcastCacheClear).
 */
public class QuickExperimentMemoryCacheInitializer implements INeedInit, ActionReceiver {
  /**
   * Receivers match on this exact string, so changing it on one side alone means clears are no
   * longer heard here.
   */
  static final String ACTION_CLEAR_CACHE = "com.facebook.abtest.action.CLEAR_CACHE";

  private final QuickExperimentMemoryCache memoryCache;
  private final FbBroadcastManager crossProcessBroadcastManager;

  public QuickExperimentMemoryCacheInitializer(
      QuickExperimentMemoryCache memoryCache, FbBroadcastManager crossProcessBroadcastManager) {
    this.memoryCache = memoryCache;
    this.crossProcessBroadcastManager = crossProcessBroadcastManager;
  }

  @Override
  public final void init() {
    crossProcessBroadcastManager.obtainReceiverBuilder()
        .addActionReceiver(ACTION_CLEAR_CACHE, this)
        .build()
        .register();
  }

  @Override
  public final void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
    // No data is read from the intent, so any clear-cache broadcast empties the whole cache.
    memoryCache.clear();
  }
}
