/*
 * Wraps the platform AlarmManager as a lazily created singleton and picks calls by API level. set
 * delegates to setExact, which uses plain set before KitKat and the compat setExact from KitKat
 * on. setRepeating first validates its times. Below Ice Cream Sandwich, and only when the
 * experiment config asks for it, it hands scheduling to InexactTimerOverride for a quarter-hour
 * aligned alarm; otherwise it asks the platform for an inexact repeating alarm. cancel passes
 * straight through.
 */
package com.facebook.common.alarm;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.os.Build;

import com.facebook.common.alarm.compat.AlarmManagerCompat;
import com.facebook.common.android.AlarmManagerMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Default implementation of {@link FbAlarmManager}.
 *
 * @see FbAlarmManager
 */
@Singleton
@SuppressLint({"SetRepeatingUse", "AlarmManagerUse"})
public class FbAlarmManagerImpl implements FbAlarmManager {
  // Volatile, so the unsynchronized null check in getInstance never sees a partly constructed
  // instance.
  private static volatile FbAlarmManagerImpl INSTANCE;
  private final AlarmManager alarmManager;
  private final InexactTimerOverride inexactTimerOverride;
  private final AlarmManagerExperimentConfig experimentConfig;

  private static FbAlarmManagerImpl createInstance(InjectorLike injector) {
    return new FbAlarmManagerImpl(
        AlarmManagerMethodAutoProvider.getInstance(injector),
        InexactTimerOverride.getInstance(injector),
        AlarmManagerExperimentConfig.getInstance(injector));
  }

  public static FbAlarmManagerImpl getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (FbAlarmManagerImpl.class) {
        if (INSTANCE == null) {
          if (injector != null) {
            ScopeSet scopeSet = ScopeSet.get();
            byte flags = scopeSet.saveFlags();
            try {
              InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
              try {
                // Dependencies come from the scoped injector while the singleton scope is entered,
                // and the two finally blocks undo the scope and the flags even if construction
                // throws.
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
  public FbAlarmManagerImpl(
      AlarmManager alarmManager,
      InexactTimerOverride inexactTimerOverride,
      AlarmManagerExperimentConfig experimentConfig) {
    this.alarmManager = alarmManager;
    this.inexactTimerOverride = inexactTimerOverride;
    this.experimentConfig = experimentConfig;
  }

  @Override
  public final void set(
      int type,
      long triggerAtMs,
      PendingIntent operation) {
    // Every one-shot alarm is scheduled as exact. From KitKat on, the platform's own set would be
    // inexact.
    setExact(type, triggerAtMs, operation);
  }

  @Override
  public final void setExact(
      int type,
      long triggerAtMs,
      PendingIntent operation) {
    // Before KitKat, AlarmManager.set was already exact and setExact did not exist, so the plain
    // call is used.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      alarmManager.set(type, triggerAtMs, operation);
    } else {
      AlarmManagerCompat.setExact(alarmManager, type, triggerAtMs, operation);
    }
  }

  @Override
  @SuppressLint("SetInexactRepeatingArgs")
  public final void setRepeating(
      int type,
      long triggerAtMs,
      long intervalMs,
      PendingIntent operation) {
    boolean useDefaultAlarm = true;
    // Zero or negative values throw IllegalArgumentException before the experiment config is read
    // or any alarm is set.
    Preconditions.checkArgument(triggerAtMs > 0, "The alarm trigger time must be > 0");
    Preconditions.checkArgument(intervalMs > 0, "Alarm interval must be > 0");

    // Read on every API level, but acted upon only below Ice Cream Sandwich.
    boolean wasExactOverridden = experimentConfig.shouldOverrideInexactRepeating();

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      // Exposure is logged on each call on older platforms, whether or not the override is then
      // used.
      experimentConfig.logExposure();
      // On older platforms, optionally schedule an aligned repeating alarm instead
      if (wasExactOverridden) {
        inexactTimerOverride.setAlignedRepeating(
            type, triggerAtMs, intervalMs, operation, alarmManager);
        // Clearing the flag stops the default inexact alarm below from scheduling a second,
        // duplicate alarm.
        useDefaultAlarm = false;
      }
    }

    if (useDefaultAlarm) { //the default alarm
      alarmManager.setInexactRepeating(type, triggerAtMs, intervalMs, operation);
    }
  }

  @Override
  public final void cancel(PendingIntent operation) {
    alarmManager.cancel(operation);
  }
}
