/*
 * The future's state, result and listeners all live in the wrapped ListenableFutureTask; this
 * class forwards to it. The Handler calls run() when the post comes due. The due time is fixed
 * once, on the uptime clock, and getDelay and compareTo both derive from it. cancel is the one
 * method that also touches the Handler.
 */
package com.facebook.common.executors;

import android.os.Handler;
import android.os.SystemClock;

import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ListenableScheduledFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A task posted to a Handler at a given uptime; cancelling it also takes it off the Handler.
 */
class HandlerExecutorServiceImpl$HandlerFuture<V>
    implements ListenableScheduledFuture<V>, RunnableFuture<V> {
  private final Handler handler;
  private final ListenableFutureTask<V> task;
  /**
   * Fixed at construction on the uptime clock, which stops in deep sleep. For example, built at
   * uptime 10000 with delay 500, this is 10500.
   */
  private final long runAtUptimeMillis;

  HandlerExecutorServiceImpl$HandlerFuture(Handler handler, Callable<V> callable, long delayMillis) {
    this.handler = handler;
    this.task = ListenableFutureTask.create(callable);
    this.runAtUptimeMillis = SystemClock.uptimeMillis() + delayMillis;
  }

  @Override
  public void run() {
    task.run();
  }

  @Override
  public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
    task.addListener(listener, executor);
  }

  @Override
  public long getDelay(TimeUnit unit) {
    // Goes negative once the due time has passed. At uptime 10700 with a due time of 10500 this
    // gives -200 ms, then converts it to the caller's unit.
    return unit.convert(runAtUptimeMillis - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
  }

  @Override
  public int compareTo(Delayed other) {
    // A future due sooner compares as smaller. This works against any Delayed, because only
    // getDelay in milliseconds is compared.
    return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // Removes the pending post first, so a cancelled task does not stay queued on the Handler. If
    // run() has already started, the removal does nothing and the task's own cancel decides the
    // result.
    handler.removeCallbacks(this);
    return task.cancel(mayInterruptIfRunning);
  }

  @Override
  public boolean isCancelled() {
    return task.isCancelled();
  }

  @Override
  public boolean isDone() {
    return task.isDone();
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    return task.get();
  }

  @Override
  public V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return task.get(timeout, unit);
  }
}
