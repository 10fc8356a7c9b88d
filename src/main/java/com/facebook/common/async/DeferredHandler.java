/*
 * Wraps one Handler bound to the main looper, so tasks posted from any thread run on the UI thread
 * in the order they were posted.
 */
package com.facebook.common.async;

import android.os.Handler;
import android.os.Looper;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Defers work to the UI thread: a posted task runs after what is already queued there, and may be
 * withdrawn until then.
 */
public class DeferredHandler {
  private final Handler handler;

  @Inject
  public DeferredHandler() {
    // Binding to the main looper rather than the caller's lets this be built on a background
    // thread that has no looper.
    this.handler = new Handler(Looper.getMainLooper());
  }

  public static DeferredHandler getInstance(InjectorLike injector) {
    // Each call makes a new handler, and removeCallbacks only withdraws tasks posted through the
    // same instance.
    return new DeferredHandler();
  }

  public final void post(Runnable task) {
    handler.post(task);
  }

  public final void removeCallbacks(Runnable task) {
    handler.removeCallbacks(task);
  }
}
