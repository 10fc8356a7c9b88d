/*
 * Base for IntentServices whose subclasses put their per-intent work in handleWork. onCreate
 * fetches a disposable helper and a background work logger from the injector. onHandleIntent then
 * runs each intent at normal thread priority and times it when the logger supplies a stats
 * collector. onDestroy disposes what was registered through addDisposable, and a property bag lets
 * other code attach values to the service.
 */
package com.facebook.base.service;

import android.app.IntentService;
import android.content.Intent;

import com.facebook.common.dispose.DisposableContext;
import com.facebook.common.dispose.DisposableContextHelper;
import com.facebook.common.dispose.ListenableDisposable;
import com.facebook.common.executors.BackgroundWorkLogger;
import com.facebook.common.executors.BackgroundWorkLogger$StatsCollector;
import com.facebook.common.executors.BaseBackgroundWorkLogger;
import com.facebook.common.executors.ThreadPriority;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.common.propertybag.PropertyBagHelper;
import com.facebook.inject.FbInjector;

public abstract class FbIntentService extends IntentService implements DisposableContext, PropertyBag {
  private final PropertyBagHelper propertyBagHelper = new PropertyBagHelper();
  private DisposableContextHelper disposableContextHelper;
  private BackgroundWorkLogger backgroundWorkLogger;
  private final String serviceName;

  /**
   * Runs on the IntentService worker thread, one intent at a time.
   */
  protected abstract void handleWork(Intent intent);

  // name is used for naming the IntentService's thread
  public FbIntentService(String name) {
    super(name);
    serviceName = name;
  }

  @Deprecated
  public final FbInjector getInjector() {
    return FbInjector.get(this);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // addDisposable, onHandleIntent and onDestroy all read these two fields, so they rely on
    // onCreate having run first; before that the fields are null.
    disposableContextHelper = DisposableContextHelper.getInstance(getInjector());
    backgroundWorkLogger = BaseBackgroundWorkLogger.getInstance(getInjector());
  }

  @Override
  public final void onHandleIntent(Intent intent) {
    // Set again before each intent because the same worker thread handles every queued intent.
    android.os.Process.setThreadPriority(ThreadPriority.NORMAL.getAndroidThreadPriority());

    BackgroundWorkLogger$StatsCollector statsCollector =
        backgroundWorkLogger.getStatsCollector("IntentService", serviceName);

    if (statsCollector != null) {
      statsCollector.start();
    }

    // The finally block stops the collector even when handleWork throws, so each started collector
    // is also stopped.
    try {
      handleWork(intent);
    } finally {
      if (statsCollector != null) {
        statsCollector.stop();
      }
    }
  }

  @Override
  public final void setProperty(Object key, Object value) {
    propertyBagHelper.setProperty(key, value);
  }

  @Override
  public final Object getProperty(Object key) {
    return propertyBagHelper.getProperty(key);
  }

  @Override
  public final void addDisposable(ListenableDisposable disposable) {
    disposableContextHelper.addDisposable(disposable);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Runs after the IntentService teardown and asks the helper to dispose what was added through
    // addDisposable.
    disposableContextHelper.disposeAll();
  }
}
