/*
 * Static wrappers around AlarmManager methods that exist only on newer platforms, kept apart so
 * callers reach them only behind their own version check.
 */
package com.facebook.common.alarm.compat;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.os.Build;

/**
 * AlarmManager calls that exist only from a given platform version on; callers check the version.
 */
public final class AlarmManagerCompat {
  /**
   * Private, so this holder of static methods is never instantiated.
   */
  private AlarmManagerCompat() {
  }

  /** From KitKat on, AlarmManager.set may be batched; setExact is not. */
  @TargetApi(Build.VERSION_CODES.KITKAT)
  public static void setExact(
      AlarmManager alarmManager, int type, long triggerAtMs, PendingIntent operation) {
    // Fails at runtime if it is reached before KitKat, because setExact exists only from that
    // version on.
    alarmManager.setExact(type, triggerAtMs, operation);
  }
}
