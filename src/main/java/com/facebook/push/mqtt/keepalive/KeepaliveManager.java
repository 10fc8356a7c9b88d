package com.facebook.push.mqtt.keepalive;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.facebook.analytics.MqttAnalyticsLogger;
import com.facebook.common.alarm.FbAlarmManager;
import com.facebook.common.alarm.FbAlarmManagerImpl;
import com.facebook.common.process.ProcessUtil;
import com.facebook.common.process.ProcessUtilMethodAutoProvider;
import com.facebook.common.time.ElapsedRealtimeSinceBoot;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.content.DynamicSecureBroadcastReceiver;
import com.facebook.content.SecurePendingIntent;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.Queue;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton that is responsible for scheduling an alarm when the keepalive should be run.
 * It also keeps track of the number of keepalive wakeups and periodically reports them to
 * analytics.
 */
@Singleton
@ThreadSafe
public class KeepaliveManager {
  static final Class<?> logClass = KeepaliveManager.class;

  /** Prefix for the action of the keepalive alarm intent. */
  @VisibleForTesting static final String inexactAlarmActionPrefix =
      KeepaliveManager.class.getCanonicalName() + ".ACTION_INEXACT_ALARM.";

  /**
   * 15 minutes is the floor for repeating alarms and the boundary between exact one-shot and
   * inexact repeating modes.
   */
  private static final long FAST_REPEAT_INTERVAL_MS = 15 * 60 * 1000;  // 15 minutes

  /**
   * Ordered longest first; clampToRepeatInterval relies on this order to pick the largest listed
   * interval not above the request.
   */
  private static final ImmutableList<Long> repeatIntervalsMs =
      ImmutableList.of((long) (24 * 60 * 60 * 1000), (long) (12 * 60 * 60 * 1000), (long) (60 * 60 * 1000),  // 1 day, 12 hours, 1 hour
          (long) (30 * 60 * 1000), FAST_REPEAT_INTERVAL_MS);  /* 30 minutes */

  private final MonotonicClock clock;
  private final FbAlarmManager alarmManager;
  private final PendingIntent alarmIntent;
  private final MqttAnalyticsLogger analyticsLogger;
  private final KeepaliveInterval keepaliveInterval;
  private final int sdkVersion;

  private volatile Runnable alarmCallback;

  /** True if we have scheduled an alarm. */
  @GuardedBy("this") private boolean alarmScheduled;
  /** The time at which the alarm is set to go off next. */
  @GuardedBy("this") private long nextAlarmTimeMs;
  /** The interval with which to schedule alarms. */
  @GuardedBy("this") private long intervalMs;

  /** The total number of wakeups serviced by keepalive since this instance was created. */
  @GuardedBy("this") private int wakeupCount;
  /** The time at which the last stats were logged. */
  @GuardedBy("this") private long lastStatsLogTimeMs;

  private static final int FLAGS = 0;
  private static volatile KeepaliveManager sInstance = null;

  @GuardedBy("this") private boolean usingInexactAlarm;

  /**
   * Wakeup times within the last hour, pruned on every wakeup.
   */
  @GuardedBy("this") private Queue<Long> wakeupTimestamps = Lists.newLinkedList();

  public static KeepaliveManager getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (KeepaliveManager.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeSet_scope = scopeSet.save();
          try {
            SingletonScope requestScope =
                injector.getInstance(SingletonScope.class);
            InjectorThreadStack injectorThreadStack = requestScope.enterScope();
            try {
              sInstance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restore(scopeSet_scope);
          }
        }
      }
    }
    return sInstance;
  }

  private static KeepaliveManager createInstance(InjectorLike injector) {
    return new KeepaliveManager(injector.getInstance(Context.class), MqttAnalyticsLogger.getInstance(injector),
        KeepaliveInterval.getInstance(injector), RealtimeSinceBootClockMethodAutoProvider.getInstance(injector),
        FbAlarmManagerImpl.getInstance(injector), ProcessUtilMethodAutoProvider.getInstance(injector));
  }

  @Inject
  public KeepaliveManager(Context context, MqttAnalyticsLogger analytics,
      KeepaliveInterval keepaliveInterval,
      @ElapsedRealtimeSinceBoot MonotonicClock clock, FbAlarmManager alarmManager, ProcessUtil processUtil) {
    this.analyticsLogger = analytics;
    this.keepaliveInterval = keepaliveInterval;
    this.alarmManager = alarmManager;
    this.clock = clock;
    this.sdkVersion = Build.VERSION.SDK_INT;

    // Create the pending intent for the alarm.
    String actionStr = inexactAlarmActionPrefix + processUtil.getProcessName();
    AlarmManagerAction action = new AlarmManagerAction();
    // The action name includes the process name so each process receives only its own alarm.
    DynamicSecureBroadcastReceiver br = new DynamicSecureBroadcastReceiver(ImmutableMap.of(actionStr, action));
    IntentFilter filter = new IntentFilter();
    filter.addAction(actionStr);
    context.registerReceiver(br, filter);

    Intent intent = new Intent(actionStr);
    intent.setPackage(context.getPackageName());
    // Request code 0 with no flags; the same intent is reused for every schedule and cancel.
    alarmIntent = SecurePendingIntent.getBroadcast(context, 0 /* requestCode */, intent, FLAGS);
  }

  /** Sets the Runnable to run when the alarm goes off. */
  public final synchronized void setAlarmCallback(Runnable callback) {
    this.alarmCallback = callback;
  }

  /** Schedule keepalive with the current interval, if the alarm is not already running. */
  public final synchronized void scheduleIfNeeded() {
    // No-op if the alarm is already scheduled.
    if (!alarmScheduled) {
      scheduleWithCurrentInterval();
    } else {
      BLog.debug(logClass, "Alarm has already been scheduled. Expected to fire in %d seconds",
          (nextAlarmTimeMs - clock.now()) / 1000);
    }
  }

  /** Schedule the alarm with the current interval. */
  public final synchronized void scheduleWithCurrentInterval() {
    // Converting seconds to milliseconds.
    long next = this.keepaliveInterval.getInterval() * 1000;
    scheduleAlarm(next);
  }

  /**
   * If already scheduled the old alarm is cancelled and restarted so the new interval takes effect
   * immediately.
   */
  private synchronized void scheduleAlarm(long firstAlarmDelayMs) {
    if (!alarmScheduled) {
      this.intervalMs = firstAlarmDelayMs;
      startAlarmIfIdle();
    } else {
      this.intervalMs = firstAlarmDelayMs;
      cancelAlarm();
      startRepeatingAlarm();
    }
  }

  public final synchronized void resetInterval() {
    // Set the alarm interval back to default.
    cancelAlarm();
    this.intervalMs = FAST_REPEAT_INTERVAL_MS;
  }

  @SuppressLint({"SetRepeatingUse", "SetInexactRepeatingArgs"})
  @GuardedBy("this")
  private void startRepeatingAlarm() {
    // Schedule the alarm that will call the alarmCallback.
    alarmScheduled = true;

    long now = clock.now();
    nextAlarmTimeMs = now + intervalMs;
    // For long intervals the first fire is at the current time, i.e. immediately.
    long firstAlarmDelayMs = now;

    // Intervals of 15 minutes or more start now and repeat at the clamped interval;
    // shorter ones first fire one interval from now.
    if (intervalMs >= FAST_REPEAT_INTERVAL_MS) {
      // For example 45 minutes becomes 30 minutes and 2 hours becomes 1 hour.
      intervalMs = clampToRepeatInterval(intervalMs);
    } else {
      // Short intervals first fire one full interval from now.
      firstAlarmDelayMs = nextAlarmTimeMs;
    }

    // On API 19+, intervals under 15 minutes use a one-shot alarm that is re-armed when it
    // fires; otherwise an inexact repeating alarm is used.
    if (sdkVersion >= 19 && intervalMs < FAST_REPEAT_INTERVAL_MS) {
      usingInexactAlarm = false;
      alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstAlarmDelayMs, alarmIntent);
    } else {
      usingInexactAlarm = true;
      alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstAlarmDelayMs, intervalMs, alarmIntent);
    }

    BLog.debug(logClass, "Scheduling repeating keepalive with %s seconds", intervalMs / 1000);
  }

  /** Starts the alarm only if it's idle. */
  @GuardedBy("this")
  private void startAlarmIfIdle() {
    if (!alarmScheduled) {
      startRepeatingAlarm();
    }
  }

  /** Stop the alarm. */
  @GuardedBy("this")
  private void cancelAlarm() {
    if (alarmScheduled) {
      alarmScheduled = false;
      BLog.debug(logClass, "Stopping the alarm.");
      alarmManager.cancel(alarmIntent);
    }
  }

  /**
   * The given interval must be greater than or equal to {@link #FAST_REPEAT_INTERVAL_MS}.
   * Returns the largest listed interval that does not exceed it.
   */
  @GuardedBy("this")
  private static long clampToRepeatInterval(long repeatIntervalMs) {
    // Fails with IllegalArgumentException for intervals under 15 minutes.
    Preconditions.checkArgument(repeatIntervalMs >= FAST_REPEAT_INTERVAL_MS,
        "Unexpected small delay.");
    for (long minInterval : repeatIntervalsMs) {
      if (repeatIntervalMs >= minInterval) {
        return minInterval;
      }
    }
    // Unreachable for valid input, since the last listed interval equals the minimum allowed.
    return FAST_REPEAT_INTERVAL_MS;
  }

  /**
   * Called when the alarm goes off.
   */
  final void onAlarmFired() {
    // First, record the wakeup so we can track how often this happens.
    recordWakeup();

    synchronized (this) {
      // Set up the next alarm time for the usual interval.
      nextAlarmTimeMs = clock.now() + intervalMs;

      // Repeating alarms re-arm themselves; only exact one-shot alarms need setting again, and not
      // after cancellation.
      if (alarmScheduled && !usingInexactAlarm) {
        // One-shot alarms have to be re-armed.
        alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, nextAlarmTimeMs, alarmIntent);
      }
    }

    // Finally, call the alarm callback.
    alarmCallback.run();
  }

  /** Record current wakeup time for tracking number of keepalive wakes. */
  private synchronized void recordWakeup() {
    long currentTimeMs = clock.now();

    // Record wakeup data for analytics.
    wakeupTimestamps.add(currentTimeMs);
    wakeupCount++;

    // Drops entries older than one hour, so the queue size is the number of wakeups in the last
    // hour.
    while (!wakeupTimestamps.isEmpty() && (wakeupTimestamps.peek() + 60 * 60 * 1000 < currentTimeMs)) {
      // Entry is more than an hour old. Remove it.
      wakeupTimestamps.remove();
    }

    // Log wakeup data to analytics service.
    if ((lastStatsLogTimeMs + 60 * 60 * 1000 < currentTimeMs)) {
      // We last logged more than an hour ago.
      analyticsLogger.logKeepaliveWakeups(wakeupCount, wakeupTimestamps.size());
      lastStatsLogTimeMs = currentTimeMs;
    }
  }

  /**
   * Receiver for the keepalive alarm intent.
   */
  private class AlarmManagerAction implements ActionReceiver {
    @Override
    public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiverLike) {
      onAlarmFired();  // Forward the callback.
    }
  }
}
