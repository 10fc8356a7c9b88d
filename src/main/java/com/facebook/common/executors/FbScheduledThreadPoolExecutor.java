/*
 * beforeExecute and afterExecute run on the same pool thread around each task, so a ThreadLocal
 * carries that task's collector from one to the other.
 */
package com.facebook.common.executors;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

/**
 * A scheduled thread pool whose tasks are measured by the BackgroundWorkLogger while it is
 * enabled.
 */
public class FbScheduledThreadPoolExecutor extends ScheduledThreadPoolExecutor {
  /**
   * Checked again before each task, so turning logging on or off takes effect from the next task.
   */
  private final BackgroundWorkLogger backgroundWorkLogger;
  private final ThreadLocal<BackgroundWorkLogger$StatsCollector> statsCollector =
      new ThreadLocal<BackgroundWorkLogger$StatsCollector>();

  public FbScheduledThreadPoolExecutor(
      int corePoolSize, ThreadFactory threadFactory, BackgroundWorkLogger backgroundWorkLogger) {
    super(corePoolSize, threadFactory);
    this.backgroundWorkLogger = backgroundWorkLogger;
  }

  @Override
  protected void beforeExecute(Thread thread, Runnable runnable) {
    super.beforeExecute(thread, runnable);
    if (backgroundWorkLogger.isEnabled()) {
      BackgroundWorkLogger$StatsCollector collector =
          backgroundWorkLogger.createStatsCollector("ScheduledExecutor", runnable.getClass().getName());
      // Set only when enabled, so afterExecute finds null and skips the stop when logging was off
      // at start.
      statsCollector.set(collector);
      collector.start();
    }
  }

  @Override
  protected void afterExecute(Runnable runnable, Throwable throwable) {
    BackgroundWorkLogger$StatsCollector collector = statsCollector.get();
    if (collector != null) {
      // Cleared before stop, so a later task on this reused thread never sees a stale collector.
      statsCollector.remove();
      collector.stop();
    }
    // The superclass hook runs last, after timing stops, and runs even for a task that threw.
    super.afterExecute(runnable, throwable);
  }
}
