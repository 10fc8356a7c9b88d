/*
 * Posting to the main looper makes the throw happen on the main thread, whichever thread completed
 * the future.
 */
package com.facebook.common.executors;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.FutureCallback;

/**
 * For work whose failure must not pass unnoticed: a failure is rethrown on the main thread, which
 * crashes the app (a throw inside the callback itself would only be logged by the future).
 */
public class CrashingFutureCallback implements FutureCallback<Object> {
  /**
   * The class has no state, so one shared instance serves all futures.
   */
  private static final CrashingFutureCallback INSTANCE = new CrashingFutureCallback();

  public static CrashingFutureCallback getInstance() {
    return INSTANCE;
  }

  @Override
  public void onSuccess(Object result) {
    // Success needs nothing: only failures are acted on.
  }

  @Override
  public void onFailure(final Throwable throwable) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        throw new RuntimeException("Background work failed", throwable);
      }
    });
  }
}
