/*
 * getInstance builds the executor on its first call, from a WakingExecutorService on a new Handler
 * for the main looper and passed through ExecutorsModule. Later calls, and get, return that same
 * instance.
 */
package com.facebook.common.executors;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * Supplies the app's one UI-thread executor whose scheduled work wakes the device.
 */
public class ListeningScheduledExecutorService_ForUiThreadWakeupMethodAutoProvider
    extends AbstractProvider<ListeningScheduledExecutorService> {
  private static volatile ListeningScheduledExecutorService instance;

  public static ListeningScheduledExecutorService getInstance(InjectorLike injector) {
    // Double-checked on the volatile field, so one executor is built even when several threads ask
    // first at once.
    if (instance == null) {
      synchronized (ListeningScheduledExecutorService_ForUiThreadWakeupMethodAutoProvider.class) {
        if (instance == null) {
          // Using the application context means the process-wide executor, which registers
          // receivers with it, holds no shorter-lived Context.
          Context context = injector.getApplicationInjector().getInstance(Context.class)
              .getApplicationContext();
          instance = ExecutorsModule.provideUiThreadWakeupExecutor(
              new WakingExecutorService(context, new Handler(Looper.getMainLooper())));
        }
      }
    }
    return instance;
  }

  @Override
  public final ListeningScheduledExecutorService get() {
    return getInstance(this);
  }
}
