/*
 * Each thread's name takes the next number from a shared counter. Its body first sets the priority
 * and then runs the given runnable.
 */
package com.facebook.common.executors;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes threads named from a prefix and a running number ("background-1", "background-2", ...)
 * that run at the given Android thread priority.
 */
public class NamedThreadFactory implements ThreadFactory {
  private final String prefix;
  private final ThreadPriority priority;
  /**
   * Starts at 1 and is shared by every thread this factory makes. getAndIncrement keeps names
   * unique even when newThread is called from several threads.
   */
  private final AtomicInteger count = new AtomicInteger(1);

  public NamedThreadFactory(String prefix, ThreadPriority priority) {
    this.prefix = prefix;
    this.priority = priority;
  }

  @Override
  public Thread newThread(final Runnable runnable) {
    return new Thread(new Runnable() {
      @Override
      public void run() {
        // Set inside the new thread, because Process.setThreadPriority with no thread id changes
        // the calling thread. Calling it in newThread would change the caller's priority instead.
        Process.setThreadPriority(priority.getAndroidThreadPriority());
        runnable.run();
      }
    }, prefix + count.getAndIncrement());
  }
}
