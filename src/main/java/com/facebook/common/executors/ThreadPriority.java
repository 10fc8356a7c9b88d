/*
 * NamedThreadFactory reads getAndroidThreadPriority for each new thread. The values are
 * android.os.Process constants, where a lower number means a higher priority, so FOREGROUND ranks
 * above NORMAL and NORMAL above BACKGROUND.
 */
package com.facebook.common.executors;

import android.os.Process;

/**
 * Thread priorities, each with the android.os.Process priority it stands for.
 */
public enum ThreadPriority {
  FOREGROUND(Process.THREAD_PRIORITY_FOREGROUND),
  NORMAL(Process.THREAD_PRIORITY_DEFAULT),
  BACKGROUND(Process.THREAD_PRIORITY_BACKGROUND);

  private final int androidThreadPriority;

  ThreadPriority(int androidThreadPriority) {
    this.androidThreadPriority = androidThreadPriority;
  }

  public int getAndroidThreadPriority() {
    return androidThreadPriority;
  }
}
