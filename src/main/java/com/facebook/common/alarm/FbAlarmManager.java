/*
 * Declares the alarm calls the app uses. They mirror AlarmManager's set, setExact, setRepeating
 * and cancel, with times in milliseconds, and each implementation decides how every call maps onto
 * the platform.
 */
package com.facebook.common.alarm;

import android.app.PendingIntent;

/**
 * Schedules alarms as android.app.AlarmManager does; the app goes through this so that the
 * platform differences are handled in one place (see FbAlarmManagerImpl).
 */
public interface FbAlarmManager {
  /** Sets a one-time alarm, delivered at the given time. */
  void set(int type, long triggerAtMs, PendingIntent operation);

  /** Sets a one-time alarm that the platform may not move to batch it with others. */
  void setExact(int type, long triggerAtMs, PendingIntent operation);

  /** Sets a repeating alarm; the platform may shift its deliveries to batch them. */
  void setRepeating(int type, long triggerAtMs, long intervalMs, PendingIntent operation);

  /** The name some callers give setRepeating, which is inexact already. */
  default void setInexactRepeating(int type, long triggerAtMs, long intervalMs, PendingIntent operation) {
    // Forwards unchanged, so an implementation only has to provide setRepeating. It can override
    // this to give inexact repeating its own behaviour.
    setRepeating(type, triggerAtMs, intervalMs, operation);
  }

  /**
   * Takes the same PendingIntent that was passed when the alarm was set.
   */
  void cancel(PendingIntent operation);
}
