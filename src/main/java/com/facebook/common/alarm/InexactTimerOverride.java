/*
 * Schedules a repeating alarm. When the interval is a whole number of quarter hours, the first
 * trigger is moved forward to the next quarter-hour boundary, measured on the time-since-boot
 * timeline; other intervals go to setRepeating unchanged. The two clocks are read only for
 * wall-clock alarm types, where they convert the trigger between timelines. InexactTimerOverride
 * is built as a lazy singleton in the same way as the alarm manager that calls it.
 */
package com.facebook.common.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.common.time.SystemClock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Schedules repeating alarms whose first trigger is aligned to a 15-minute boundary
 * when the interval is a multiple of 15 minutes.
 */
@Singleton
public class InexactTimerOverride {
  private static volatile InexactTimerOverride INSTANCE;
  private final SystemClock systemClock;
  private final RealtimeSinceBootClock realtimeClock;

  private static InexactTimerOverride createInstance(InjectorLike injector) {
    return new InexactTimerOverride(
        SystemClockMethodAutoProvider.getInstance(injector),
        RealtimeSinceBootClockMethodAutoProvider.getInstance(injector));
  }

  public static InexactTimerOverride getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (InexactTimerOverride.class) {
        if (INSTANCE == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            byte flags = scopeSet.saveFlags();
            try {
              InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
              try {
                INSTANCE = createInstance(injector.getScopedInjector());
              } finally {
                SingletonScope.exitScope(stack);
              }
            } finally {
              scopeSet.restoreFlags(flags);
            }
          }
        }
      }
    }
    return INSTANCE;
  }

  @Inject
  public InexactTimerOverride(
    SystemClock systemClock,
    RealtimeSinceBootClock realtimeClock) {
    this.systemClock = systemClock;
    this.realtimeClock = realtimeClock;
  }

  /**
   * 15 × 60 × 1000 = 900000 ms, one quarter hour.
   */
  private static final int INTERVAL_QUANTUM_MS = 15 * 60 * 1000;

  /**
   * Sets a repeating alarm, rounding the first trigger up to the next quantum
   * boundary when the interval is a multiple of the quantum.
   */
  public final void setAlignedRepeating(int type,
      long triggerAtMs,
      long intervalMs,
      PendingIntent operation,
      AlarmManager alarmManager) {
    // A null operation or a non-positive interval schedules nothing and returns quietly, with no
    // exception.
    if (operation == null || intervalMs <= 0) {
      return;
    }
    // For example, a 20-minute interval gives 1200000 % 900000 = 300000, so it is scheduled as
    // given, without alignment.
    if (intervalMs % INTERVAL_QUANTUM_MS != 0) {
      alarmManager.setRepeating(type, triggerAtMs, intervalMs, operation);
    } else {
      long offsetMs = 0;
      // RTC types use wall-clock times. Elapsed types are already on the boot timeline, so their
      // offset stays 0.
      boolean wallclock = (type == AlarmManager.RTC || type == AlarmManager.RTC_WAKEUP);
      if (wallclock) {
        // Align wall-clock triggers relative to the time since boot.
        long nowWallMs = systemClock.now();
        long nowElapsedMs = realtimeClock.now();
        // The difference is the wall-clock time at boot. Subtracting it from triggerAtMs gives the
        // trigger's time since boot, which is what gets aligned.
        offsetMs = nowWallMs - nowElapsedMs;
      }
      // For example, with an elapsed type and a trigger of 1000000, modulo is 100000, so 800000 is
      // added, giving 1800000, exactly two quanta. A trigger already on a boundary has modulo 0
      // and stays unchanged.
      long modulo = (triggerAtMs - offsetMs) % INTERVAL_QUANTUM_MS;
      long adjustedTriggerMs = triggerAtMs;
      if (modulo != 0) {
        // Round up to the next quantized boundary.
        adjustedTriggerMs += INTERVAL_QUANTUM_MS - modulo;
      }
      alarmManager.setRepeating(type, adjustedTriggerMs, intervalMs, operation);
    }
  }
}
