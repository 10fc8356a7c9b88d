/*
 * Checks the current thread by comparing loopers with the main-looper handler, and sends UI work
 * through that handler. Background work goes to AsyncTask.THREAD_POOL_EXECUTOR. Future callbacks
 * go through uiExecutor, which always posts; runOnUiThread, by contrast, runs the task inline when
 * already on the UI thread.
 */
package com.facebook.common.executors;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.facebook.inject.InjectorLike;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

/**
 * AndroidThreadUtil on the main looper; background work goes to the shared AsyncTask pool.
 */
@Singleton
public class DefaultAndroidThreadUtil implements AndroidThreadUtil {
  /**
   * Volatile for the double-checked creation in getInstance.
   */
  private static volatile DefaultAndroidThreadUtil instance;

  private final Handler uiHandler;
  private final Executor uiExecutor;
  private final Executor backgroundExecutor;

  /**
   * Taking the handler and background executor as arguments lets callers supply other threads than
   * the defaults.
   */
  public DefaultAndroidThreadUtil(Handler uiHandler, Executor backgroundExecutor) {
    this.uiHandler = uiHandler;
    this.backgroundExecutor = backgroundExecutor;
    // A future's UI-thread callback is always posted, never run inside addCallback: a callback that
    // retries on failure (the landing page's load-more, the settings header) would otherwise call
    // itself before the UI thread can take the change that ends the failure.
    this.uiExecutor = new Executor() {
      @Override
      public void execute(Runnable task) {
        postOnUiThread(task);
      }
    };
  }

  /**
   * One instance serves the whole process; it needs nothing from the injector.
   */
  public static DefaultAndroidThreadUtil getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (DefaultAndroidThreadUtil.class) {
        if (instance == null) {
          // Built with the main looper explicitly, so the first call may come from any thread.
          instance = new DefaultAndroidThreadUtil(
              new Handler(Looper.getMainLooper()), AsyncTask.THREAD_POOL_EXECUTOR);
        }
      }
    }
    return instance;
  }

  @Override
  public final boolean isUiThread() {
    // A thread without a looper returns null here and counts as not the UI thread.
    return Looper.myLooper() == uiHandler.getLooper();
  }

  @Override
  public final void assertOnUiThread() {
    if (!isUiThread()) {
      throw new IllegalStateException("Must be called on the UI thread");
    }
  }

  @Override
  public final void assertNotOnUiThread() {
    // checkThread and both forms of assertNotOnUiThread all end in this one check.
    assertOnNonUiThread("Must not be called on the UI thread");
  }

  @Override
  public final void assertNotOnUiThread(String message) {
    assertOnNonUiThread(message);
  }

  @Override
  public final void assertOnNonUiThread(String message) {
    if (isUiThread()) {
      throw new IllegalStateException(message);
    }
  }

  @Override
  public final void runOnUiThread(Runnable task) {
    // Runs before returning only when already on the UI thread; otherwise the task waits behind
    // the messages queued there.
    if (isUiThread()) {
      task.run();
    } else {
      uiHandler.post(task);
    }
  }

  @Override
  public final void postOnUiThread(Runnable task) {
    uiHandler.post(task);
  }

  @Override
  public final void postOnUiThreadDelayed(Runnable task, long delayMillis) {
    uiHandler.postDelayed(task, delayMillis);
  }

  @Override
  public final void execute(Runnable task) {
    // Work goes to the shared AsyncTask pool, so it competes with every other user of that pool.
    backgroundExecutor.execute(task);
  }

  @Override
  public final <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback) {
    // Success and failure callbacks both arrive through uiExecutor, so they always run in a later
    // UI-thread message.
    Futures.addCallback(future, callback, uiExecutor);
  }

  @Override
  public final void checkThread() {
    assertNotOnUiThread();
  }

  @Override
  public final void postToUiThread(Runnable task) {
    postOnUiThread(task);
  }

  @Override
  public final void executeOnUiThread(Runnable task) {
    runOnUiThread(task);
  }

  @Override
  public final <V> void addUiThreadCallback(ListenableFuture<V> future, FutureCallback<? super V> callback) {
    addCallback(future, callback);
  }

  @Override
  public final <V> void addMainThreadCallback(ListenableFuture<V> future, FutureCallback<? super V> callback) {
    addCallback(future, callback);
  }

  @Override
  public final <V> void addFutureCallback(ListenableFuture<V> future, FutureCallback<? super V> callback) {
    addCallback(future, callback);
  }
}
