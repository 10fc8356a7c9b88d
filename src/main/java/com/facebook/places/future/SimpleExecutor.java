/*
 * Tracks every future that has a callback waiting in one concurrent set, and removing a future
 * from that set decides whether it is delivered. The callback wrapper and cancelAll race to remove
 * it; whichever wins decides. A result is therefore delivered at most once and never after
 * cancellation. execute submits a task and registers it in one step, while addCallback registers
 * any future.
 */
package com.facebook.places.future;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CancellationException;

import javax.inject.Inject;

/**
 * Runs a screen's background work and hands each result to its callback on the UI thread. The
 * screen can drop everything still pending (cancelAll), e.g. when a new search replaces the old
 * one, and stop for good when it goes away (shutdown): cancelled work never reaches a callback.
 * Each caller gets its own instance; the threads are the app's shared background pool.
 */
public class SimpleExecutor {
  private final ListeningExecutorService backgroundExecutor;
  private final AndroidThreadUtil androidThreadUtil;
  /**
   * Futures whose outcome is still owed to a callback; concurrent because the wrapper and
   * cancelAll may touch it from different threads.
   */
  private final Set<ListenableFuture<?>> pending =
      java.util.Collections.newSetFromMap(new ConcurrentHashMap<ListenableFuture<?>, Boolean>());
  /**
   * Volatile so a shutdown on one thread is seen by execute and addCallback on any other; it never
   * returns to false.
   */
  private volatile boolean shutDown = false;

  @Inject
  public SimpleExecutor(ListeningExecutorService backgroundExecutor, AndroidThreadUtil androidThreadUtil) {
    this.backgroundExecutor = backgroundExecutor;
    this.androidThreadUtil = androidThreadUtil;
  }

  public static SimpleExecutor getInstance(InjectorLike injector) {
    return new SimpleExecutor(
        ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector),
        DefaultAndroidThreadUtil.getInstance(injector));
  }

  /** Runs the task in the background; its result (or failure) goes to the callback. */
  public final <T> ListenableFuture<T> execute(Callable<T> task, FutureCallback<? super T> callback) {
    // Throws here, whereas addCallback on a shut-down executor cancels the future quietly instead.
    if (shutDown) {
      throw new IllegalStateException("SimpleExecutor was shut down");
    }
    ListenableFuture<T> future = backgroundExecutor.submit(task);
    addCallback(future, callback);
    return future;
  }

  /** Delivers the future's outcome to the callback on the UI thread, unless it is cancelled first. */
  public final <T> void addCallback(final ListenableFuture<T> future, final FutureCallback<? super T> callback) {
    // After shutdown a future from elsewhere is cancelled without interrupting it, and its
    // callback never runs.
    if (shutDown) {
      future.cancel(false);
      return;
    }
    // Added before the callback is registered: if the future finished first and called back, the
    // wrapper's remove would fail and silently drop the result.
    pending.add(future);
    androidThreadUtil.addCallback(future, new FutureCallback<T>() {
      @Override
      public void onSuccess(T result) {
        // Remove returns false if cancelAll got there first, so a late result is dropped; it also
        // makes delivery happen at most once.
        if (pending.remove(future)) {
          callback.onSuccess(result);
        }
      }

      @Override
      public void onFailure(Throwable throwable) {
        // A CancellationException, even from a cancel made outside cancelAll, still removes the
        // future but reaches no callback; other failures are passed on.
        if (pending.remove(future) && !(throwable instanceof CancellationException)) {
          callback.onFailure(throwable);
        }
      }
    });
  }

  /** Cancels all pending work; none of it reaches its callback. */
  public final void cancelAll() {
    Iterator<ListenableFuture<?>> iterator = pending.iterator();
    while (iterator.hasNext()) {
      ListenableFuture<?> future = iterator.next();
      // Removed before cancelling, so when the cancellation reaches the wrapper its remove fails
      // and nothing is delivered.
      iterator.remove();
      // True interrupts a task that is already running on a pool thread.
      future.cancel(true);
    }
  }

  /** Cancels all pending work and refuses new work; the shared threads keep running. */
  public final void shutdown() {
    // Set before draining, so futures registered from now on are refused rather than left in the
    // set.
    shutDown = true;
    cancelAll();
  }
}
