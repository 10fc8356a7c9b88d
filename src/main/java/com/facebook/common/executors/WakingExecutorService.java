/*
 * Only one-shot schedule gains an alarm. execute and the repeating methods use the parent's
 * Handler paths unchanged, and schedule(Runnable) reaches this override through the parent. Each
 * call posts a HandlerFuture, registers a receiver under a unique action and sets an alarm.
 * Whichever fires first runs the future. A listener on completion or cancel then removes the alarm
 * and the receiver.
 */
package com.facebook.common.executors;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.SystemClock;

import com.google.common.util.concurrent.ListenableScheduledFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A Handler's executor whose scheduled work runs on time even while the device sleeps: each
 * delayed task also sets a wakeup alarm that runs it when due, since the Handler's clock stops in
 * deep sleep.
 */
public class WakingExecutorService extends HandlerExecutorServiceImpl {
  private static final String ACTION_PREFIX = "com.facebook.common.executors.WAKEUP.";

  private final Context context;
  /**
   * Kept here as well because the parent's field is private. The receiver and the cleanup both run
   * on it.
   */
  private final Handler handler;
  private final AlarmManager alarmManager;
  /**
   * Read and bumped only through the synchronized nextRequestCode(). It grows by one per schedule
   * call, so action strings differ.
   */
  private int nextRequestCode;

  public WakingExecutorService(Context context, Handler handler) {
    super(handler);
    this.context = context;
    this.handler = handler;
    this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
  }

  @Override
  public <V> ListenableScheduledFuture<V> schedule(
      Callable<V> callable, long delay, TimeUnit unit) {
    final ListenableScheduledFuture<V> future = super.schedule(callable, delay, unit);
    // The action is the prefix, the package name, a dot and the counter, such as ...pkg.2 on the
    // third call. Distinct actions stop one alarm from triggering another task's receiver.
    final String action = ACTION_PREFIX + context.getPackageName() + "." + nextRequestCode();
    // getAndSet below lets only the first cleanup unregister, since a second unregisterReceiver
    // would throw.
    final AtomicBoolean registered = new AtomicBoolean(true);
    final BroadcastReceiver receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        // Run now instead of at the Handler's later, sleep-delayed time.
        handler.removeCallbacks((Runnable) future);
        // The Handler may already have run the future, or it may have been cancelled. In either
        // case it is not run a second time.
        if (!future.isDone()) {
          ((Runnable) future).run();
        }
      }
    };
    // Passing the handler makes onReceive run on the Handler's thread, the same thread as the
    // posted run, so the two paths never overlap. Not exported, so only this app can deliver the
    // broadcast.
    context.registerReceiver(
        receiver, new IntentFilter(action), null, handler, Context.RECEIVER_NOT_EXPORTED);
    // Every alarm uses request code 0. PendingIntents are matched by action, and the action
    // differs each time, so one alarm never replaces another.
    final PendingIntent alarm = PendingIntent.getBroadcast(
        context, 0, new Intent(action).setPackage(context.getPackageName()),
        PendingIntent.FLAG_IMMUTABLE);
    // Elapsed realtime keeps counting in deep sleep, and the WAKEUP type wakes the device. For
    // example, elapsedRealtime 100000 with a 300000 ms delay sets the alarm for 400000.
    alarmManager.set(
        AlarmManager.ELAPSED_REALTIME_WAKEUP,
        SystemClock.elapsedRealtime() + unit.toMillis(delay),
        alarm);
    // Guava calls listeners on cancel as well as on completion, so a cancelled task's alarm is
    // also cleared.
    future.addListener(new Runnable() {
      @Override
      public void run() {
        // Done one way or the other: the alarm and its receiver are no longer needed.
        if (registered.getAndSet(false)) {
          alarmManager.cancel(alarm);
          context.unregisterReceiver(receiver);
        }
      }
    }, new Executor() {
      @Override
      public void execute(Runnable command) {
        // Posting keeps unregisterReceiver on the Handler thread, after any onReceive that is
        // still running.
        handler.post(command);
      }
    });
    return future;
  }

  private synchronized int nextRequestCode() {
    // Post-increment returns the old value, so the first call gives 0.
    return nextRequestCode++;
  }
}
