/*
 * Keeps a request to one run at a time and decides which results may be delivered. The future in
 * flight lives in pending and the single retry that may still start a run lives in scheduledRetry,
 * both guarded by the runner's lock. Every entry point goes through startIfIdle, which records the
 * start time, asks the delegate for a future and attaches a main-thread callback. That callback
 * calls finish, which passes a result on only while its future is still the pending one, so a
 * cancel or reset silences older results. Retries are Runnables posted to the main thread and
 * matched by identity against scheduledRetry when they fire.
 */
package com.facebook.groups.datautil;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.time.MonotonicClock;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

import javax.annotation.Nullable;

/**
 * Runs a request at most once at a time: asking again while a run is in flight, or while a retry
 * is waiting, starts nothing new. Each run's result goes to the callback on the main thread,
 * unless the run was cancelled or reset first. ParamsType names what the request is made from.
 */
public class GroupsIdempotentRequestRunner<ParamsType, ResultType> {
  private final GroupsIdempotentRequestRunner$RunnerDelegate<ResultType> delegate;
  private final FutureCallback<ResultType> callback;
  private final MonotonicClock clock;
  private final AndroidThreadUtil threadUtil;
  @Nullable private ListenableFuture<ResultType> pending;
  @Nullable private Runnable scheduledRetry;
  /** When the last run started, by the clock; -1 before the first run. */
  private long lastRunMs = -1;

  /**
   * Wraps a Callable. An exception thrown by call() becomes an immediately failed future, so it
   * reaches callback.onFailure instead of the caller of request(). A null returned by call() still
   * means no run.
   */
  public GroupsIdempotentRequestRunner(
      final Callable<ListenableFuture<ResultType>> request,
      FutureCallback<ResultType> callback,
      MonotonicClock clock,
      AndroidThreadUtil threadUtil) {
    this(new GroupsIdempotentRequestRunner$RunnerDelegate<ResultType>() {
      @Override
      public ListenableFuture<ResultType> startRequest() {
        try {
          return request.call();
        } catch (Exception e) {
          return Futures.immediateFailedFuture(e);
        }
      }
    }, callback, clock, threadUtil);
  }

  public GroupsIdempotentRequestRunner(
      GroupsIdempotentRequestRunner$RunnerDelegate<ResultType> delegate,
      FutureCallback<ResultType> callback,
      MonotonicClock clock,
      AndroidThreadUtil threadUtil) {
    this.delegate = delegate;
    this.callback = callback;
    this.clock = clock;
    this.threadUtil = threadUtil;
  }

  /** Starts a run unless one is in flight or a retry is already waiting to start it. */
  public final synchronized void request() {
    // A waiting retry counts as already asked for, since it calls startIfIdle itself when it
    // fires.
    if (scheduledRetry == null) {
      startIfIdle();
    }
  }

  /** Starts a run now unless one is in flight; a waiting retry is dropped. */
  public final synchronized void runNow() {
    scheduledRetry = null;
    startIfIdle();
  }

  /** Runs now only if no run has started yet or the last one started more than ageMs ago. */
  public final synchronized void runIfOlderThan(long ageMs) {
    // Example: lastRunMs 1000, now 6500 and ageMs 5000 give 5500 > 5000, so it runs. At exactly
    // 6000 it does not, because the test is strict.
    if (lastRunMs < 0 || clock.now() - lastRunMs > ageMs) {
      runNow();
    }
  }

  /** Starts a run after delayMs on the main thread, in place of any retry already waiting. */
  public final synchronized void retryAfter(long delayMs) {
    final Runnable retry = new Runnable() {
      @Override
      public void run() {
        // Locks the runner again because this runs later on the main thread, outside retryAfter's
        // lock.
        synchronized (GroupsIdempotentRequestRunner.this) {
          // A later retryAfter, runNow or cancel replaces or clears scheduledRetry, so a Runnable
          // that was replaced but is still posted does nothing.
          if (scheduledRetry == this) {
            scheduledRetry = null;
            startIfIdle();
          }
        }
      }
    };
    scheduledRetry = retry;
    threadUtil.postOnUiThreadDelayed(retry, delayMs);
  }

  /** Cancels the run in flight and any waiting retry; their results are not delivered. */
  public final synchronized void cancel() {
    scheduledRetry = null;
    if (pending != null) {
      // cancel(false) does not interrupt work already running. With pending cleared, finish drops
      // whatever that work produces.
      pending.cancel(false);
      pending = null;
    }
  }

  /** Cancels, and forgets when the last run started. */
  public final synchronized void reset() {
    cancel();
    lastRunMs = -1;
  }

  private void startIfIdle() {
    if (pending != null) {
      return;
    }
    // Recorded before the delegate is asked, so a null future still counts as a run for
    // runIfOlderThan.
    lastRunMs = clock.now();
    final ListenableFuture<ResultType> future = delegate.startRequest();
    // No future means nothing was requested. pending stays null, so the next request starts again
    // at once.
    if (future == null) {
      return;
    }
    pending = future;
    // The callback holds this exact future so that finish can tell a current result from a stale
    // one.
    threadUtil.addMainThreadCallback(future, new FutureCallback<ResultType>() {
      @Override
      public void onSuccess(ResultType result) {
        if (finish(future)) {
          callback.onSuccess(result);
        }
      }

      @Override
      public void onFailure(Throwable t) {
        if (finish(future)) {
          callback.onFailure(t);
        }
      }
    });
  }

  /**
   * Clears pending only for the current future. A cancelled or superseded run gets false and its
   * result is dropped. Synchronized because the callbacks run on the main thread, outside the
   * public methods' locks.
   */
  private synchronized boolean finish(ListenableFuture<ResultType> future) {
    if (pending != future) {
      return false;
    }
    pending = null;
    return true;
  }
}
