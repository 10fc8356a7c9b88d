/*
 * Singleton Clock that returns System.currentTimeMillis, which follows changes to the device time
 * and may go backwards.
 */
package com.facebook.common.time;

/**
 * The device's wall clock.
 */
public class SystemClock implements Clock {
  private static final SystemClock INSTANCE = new SystemClock();

  private SystemClock() {
  }

  public static SystemClock get() {
    return INSTANCE;
  }

  @Override
  public long now() {
    return System.currentTimeMillis();
  }
}
