/*
 * Keeps a map from each key to the future pending for it, all under this object's lock. startTask
 * leaves an existing task alone, while addTask cancels it and replaces it. Both call track, which
 * stores the future and attaches a callback through AndroidThreadUtil. When a result arrives,
 * finish checks that the future is still the one stored for its key, so results of cancelled or
 * replaced tasks are dropped. The extra public methods only forward to these.
 */
package com.facebook.ui.futures;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Runs background tasks for one screen, each under a key, and gives their results to callbacks on
 * the UI thread. A cancelled task's callback is never called, so a screen can cancelAll() when it
 * goes away.
 */
public class TasksManager<KEY> {
  private final AndroidThreadUtil threadUtil;
  /**
   * Holds at most one future per key; an entry is removed by finish, cancel or cancelAll.
   */
  private final Map<KEY, ListenableFuture<?>> pending = new HashMap<KEY, ListenableFuture<?>>();

  @Inject
  public TasksManager(AndroidThreadUtil threadUtil) {
    this.threadUtil = threadUtil;
  }

  /**
   * A new manager for each caller, as each screen keeps its own tasks.
   */
  public static TasksManager getInstance(InjectorLike injector) {
    // Nothing is cached, so two calls give managers that do not share keys.
    return new TasksManager(DefaultAndroidThreadUtil.getInstance(injector));
  }

  public static Lazy<TasksManager> getLazy(InjectorLike injector) {
    return new Lazy_TasksManager__com_facebook_ui_futures_TasksManager__INJECTED_BY_TemplateInjector(injector);
  }

  /**
   * Starts the task unless one with the same key is still pending; returns whether it started.
   */
  public final synchronized boolean startTask(KEY key, Callable<? extends ListenableFuture> task, FutureCallback callback) {
    // Returns false without calling the Callable, so no work starts for a key that is busy.
    if (pending.containsKey(key)) {
      return false;
    }
    track(key, call(task), callback);
    return true;
  }

  public final synchronized boolean startTask(KEY key, ListenableFuture future, FutureCallback callback) {
    if (pending.containsKey(key)) {
      return false;
    }
    track(key, future, callback);
    return true;
  }

  /**
   * Starts the task, cancelling a pending one with the same key.
   */
  public final synchronized void addTask(KEY key, Callable<? extends ListenableFuture> task, FutureCallback callback) {
    // Cancelling first takes the old future out of the map, so its later completion fails finish's
    // identity check.
    cancel(key);
    track(key, call(task), callback);
  }

  public final synchronized void addTask(KEY key, ListenableFuture future, FutureCallback callback) {
    cancel(key);
    track(key, future, callback);
  }

  public final synchronized boolean isPending(KEY key) {
    return pending.containsKey(key);
  }

  /**
   * Cancels the pending task with this key, if any; its callback is not called.
   */
  public final synchronized void cancel(KEY key) {
    ListenableFuture<?> future = pending.remove(key);
    if (future != null) {
      // cancel(false) does not interrupt a running task. Its callback is still skipped, because
      // the entry is already gone when the result arrives.
      future.cancel(false);
    }
  }

  public final synchronized void cancelAll() {
    // Copied before clearing, so the map is already empty when any future is cancelled.
    List<ListenableFuture<?>> futures = new ArrayList<ListenableFuture<?>>(pending.values());
    pending.clear();
    for (ListenableFuture<?> future : futures) {
      future.cancel(false);
    }
  }

  // Other names that callers use for the methods above.

  public final boolean start(KEY key, Callable<? extends ListenableFuture> task, FutureCallback callback) {
    return startTask(key, task, callback);
  }

  public final void runTask(KEY key, ListenableFuture future, FutureCallback callback) {
    addTask(key, future, callback);
  }

  public final void runTask(KEY key, Callable<? extends ListenableFuture> task, FutureCallback callback) {
    addTask(key, task, callback);
  }

  public final void restartTask(KEY key, Callable<? extends ListenableFuture> task, FutureCallback callback) {
    addTask(key, task, callback);
  }

  public final void cancelTask(KEY key) {
    cancel(key);
  }

  public final void cancelAllTasks() {
    cancelAll();
  }

  private static ListenableFuture<?> call(Callable<? extends ListenableFuture> task) {
    try {
      // A Callable that throws becomes an already failed future. The caller's onFailure then runs
      // through the usual path instead of the exception escaping from startTask or addTask.
      return task.call();
    } catch (Exception e) {
      return Futures.immediateFailedFuture(e);
    }
  }

  @SuppressWarnings("unchecked")
  private void track(final KEY key, final ListenableFuture future, final FutureCallback callback) {
    // The put comes before addCallback, so the entry is already in the map if the callback runs
    // right away on an already finished future.
    pending.put(key, future);
    threadUtil.addCallback(future, new FutureCallback<Object>() {
      @Override
      public void onSuccess(Object result) {
        // Only the future still stored for its key reaches the caller's callback.
        if (finish(key, future)) {
          callback.onSuccess(result);
        }
      }

      @Override
      public void onFailure(Throwable t) {
        if (finish(key, future)) {
          callback.onFailure(t);
        }
      }
    });
  }

  /**
   * Whether the future was still this key's pending task; a cancelled or replaced one was not.
   */
  private synchronized boolean finish(KEY key, ListenableFuture<?> future) {
    // Compared by identity. After addTask replaces key K, the old future's result finds the new
    // future under K and is dropped, and the new entry stays in place.
    if (pending.get(key) != future) {
      return false;
    }
    pending.remove(key);
    return true;
  }
}
