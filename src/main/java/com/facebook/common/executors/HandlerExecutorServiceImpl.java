/*
 * submit and the other AbstractListeningExecutorService paths all reach the Handler through
 * execute. One-shot scheduling wraps the work in a HandlerFuture and posts it with the delay.
 * Repeating work is a runnable that re-posts itself under a private token, tied to a future whose
 * cancel removes the token's posts. Every shutdown method either throws or answers that the
 * executor is still running.
 */
package com.facebook.common.executors;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.AbstractListeningExecutorService;
import com.google.common.util.concurrent.ListenableScheduledFuture;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Runs its work on the thread of a Handler, in the order posted. It cannot be shut down: the
 * thread belongs to its looper.
 */
public class HandlerExecutorServiceImpl extends AbstractListeningExecutorService
    implements FbListeningScheduledExecutorService {
  private final Handler handler;

  public HandlerExecutorServiceImpl(Handler handler) {
    this.handler = handler;
  }

  protected final boolean isHandlerThread() {
    // True only on the looper's own thread. Subclasses use it to choose between running work
    // inline and posting it.
    return Looper.myLooper() == handler.getLooper();
  }

  @Override
  public void execute(Runnable runnable) {
    handler.post(runnable);
  }

  @Override
  public ListenableScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
    // Executors.callable wraps the command so that it returns null, and both schedule overloads
    // then share one path.
    return schedule(Executors.callable(command), delay, unit);
  }

  @Override
  public <V> ListenableScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
    // Converted once, so the future's due time and the Handler's delay come from the same number
    // and getDelay reaches zero when the post fires.
    long delayMillis = unit.toMillis(delay);
    HandlerExecutorServiceImpl$HandlerFuture<V> future =
        new HandlerExecutorServiceImpl$HandlerFuture<V>(handler, callable, delayMillis);
    handler.postDelayed(future, delayMillis);
    return future;
  }

  @Override
  public ListenableScheduledFuture<?> scheduleAtFixedRate(
      final Runnable command, long initialDelay, final long period, final TimeUnit unit) {
    return scheduleRepeating(command, initialDelay, period, unit, true);
  }

  @Override
  public ListenableScheduledFuture<?> scheduleWithFixedDelay(
      final Runnable command, long initialDelay, final long delay, final TimeUnit unit) {
    return scheduleRepeating(command, initialDelay, delay, unit, false);
  }

  /**
   * Runs the command again and again until the returned future is cancelled. At a fixed rate the
   * next run is timed from the start of this one, else from its end.
   */
  private ListenableScheduledFuture<?> scheduleRepeating(
      final Runnable command, long initialDelay, final long interval, final TimeUnit unit,
      final boolean fixedRate) {
    final long intervalMillis = unit.toMillis(interval);
    // Every post of the repeating runnable carries this token, so one removeCallbacksAndMessages
    // call in cancel removes whichever post is pending.
    final Object token = new Object();
    // A one-element array lets the runnable, which is built first, reach the future assigned
    // below.
    final HandlerExecutorServiceImpl$HandlerFuture<Void>[] holder =
        new HandlerExecutorServiceImpl$HandlerFuture[1];
    final Runnable repeat = new Runnable() {
      @Override
      public void run() {
        // A run already dequeued when cancel is called still stops here and posts nothing further.
        if (holder[0].isCancelled()) {
          return;
        }
        long start = android.os.SystemClock.uptimeMillis();
        command.run();
        // With an interval of 1000, a run that starts at 5000 and ends at 5300 is next posted at
        // 6000 at a fixed rate, or at 6300 with a fixed delay.
        long next = (fixedRate ? start : android.os.SystemClock.uptimeMillis()) + intervalMillis;
        handler.postAtTime(this, token, next);
      }
    };
    // This future is never posted itself. Its empty callable is never called, and the future only
    // carries cancellation and the delay reported to callers.
    holder[0] = new HandlerExecutorServiceImpl$HandlerFuture<Void>(handler, new Callable<Void>() {
      @Override
      public Void call() {
        return null;
      }
    }, unit.toMillis(initialDelay)) {
      @Override
      public boolean cancel(boolean mayInterruptIfRunning) {
        // Clears the pending repeat post before the future is marked cancelled.
        handler.removeCallbacksAndMessages(token);
        return super.cancel(mayInterruptIfRunning);
      }
    };
    // The first run is posted under the token too, so cancelling before it fires also removes it.
    handler.postAtTime(repeat, token, android.os.SystemClock.uptimeMillis() + unit.toMillis(initialDelay));
    return holder[0];
  }

  @Override
  public void shutdown() {
    // shutdownNow calls this as well, so it throws too, and its empty list is never returned.
    throw new IllegalStateException("A Handler's executor cannot be shut down");
  }

  @Override
  public List<Runnable> shutdownNow() {
    shutdown();
    return Collections.emptyList();
  }

  @Override
  public boolean isShutdown() {
    // Always false, like isTerminated, and awaitTermination returns false at once without waiting.
    return false;
  }

  @Override
  public boolean isTerminated() {
    return false;
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) {
    return false;
  }
}
