/*
 * DefaultAndroidThreadUtil implements this on the main looper. Every method after the alias
 * comment forwards there to one of the methods above it.
 */
package com.facebook.common.executors;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Moves work between the UI thread and background threads, and checks which thread code runs on.
 */
public interface AndroidThreadUtil {
  /**
   * True when the calling thread's looper is the UI looper.
   */
  boolean isUiThread();

  /**
   * Throws IllegalStateException when not called on the UI thread.
   */
  void assertOnUiThread();

  /**
   * Throws IllegalStateException when called on the UI thread.
   */
  void assertNotOnUiThread();

  /**
   * Like assertNotOnUiThread, but the exception carries the given message.
   */
  void assertNotOnUiThread(String message);

  /**
   * Same check as assertNotOnUiThread(String).
   */
  void assertOnNonUiThread(String message);

  /**
   * Runs the task now when called on the UI thread, else posts it there.
   */
  void runOnUiThread(Runnable task);

  /**
   * Posts the task to the UI thread, to run after what is queued there.
   */
  void postOnUiThread(Runnable task);

  /**
   * The delay is counted in milliseconds before the task runs on the UI thread.
   */
  void postOnUiThreadDelayed(Runnable task, long delayMillis);

  /**
   * Runs the task on a background thread.
   */
  void execute(Runnable task);

  /**
   * The callback runs on the UI thread once the future is done.
   */
  <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback);

  // Other names that callers use for the methods above.

  void checkThread();

  /**
   * Same as postOnUiThread.
   */
  void postToUiThread(Runnable task);

  /**
   * Same as runOnUiThread, so it may run the task before returning.
   */
  void executeOnUiThread(Runnable task);

  <V> void addUiThreadCallback(ListenableFuture<V> future, FutureCallback<? super V> callback);

  <V> void addMainThreadCallback(ListenableFuture<V> future, FutureCallback<? super V> callback);

  <V> void addFutureCallback(ListenableFuture<V> future, FutureCallback<? super V> callback);
}
