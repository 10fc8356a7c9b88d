/*
 * FbThreadPoolExecutor is a ThreadPoolExecutor that hands each task straight to a thread and times
 * it. When logging is enabled, beforeExecute makes a collector, keeps it in a ThreadLocal for the
 * running pool thread and starts it. afterExecute on the same thread then removes it and stops it,
 * so the log shows each task's run time. newThreadPool gives the usual settings of an unbounded,
 * self-shrinking pool.
 */
package com.facebook.common.executors;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A thread pool whose tasks are measured by the BackgroundWorkLogger while it is enabled.
 */
public class FbThreadPoolExecutor extends ThreadPoolExecutor {
  /**
   * Checked again before each task, so logging can start or stop between tasks.
   */
  private final BackgroundWorkLogger backgroundWorkLogger;
  private final ThreadLocal<BackgroundWorkLogger$StatsCollector> statsCollector =
      new ThreadLocal<BackgroundWorkLogger$StatsCollector>();

  public FbThreadPoolExecutor(
      int corePoolSize,
      int maximumPoolSize,
      long keepAliveSeconds,
      ThreadFactory threadFactory,
      BackgroundWorkLogger backgroundWorkLogger) {
    // With a SynchronousQueue nothing waits in a queue: each task goes to an idle thread or starts
    // a new one. Once maximumPoolSize threads are busy, execute is rejected.
    super(corePoolSize, maximumPoolSize, keepAliveSeconds, TimeUnit.SECONDS,
        new SynchronousQueue<Runnable>(), threadFactory);
    this.backgroundWorkLogger = backgroundWorkLogger;
  }

  /**
   * A pool that grows as work comes and lets threads go after a minute idle, like
   * Executors.newCachedThreadPool.
   */
  public static FbThreadPoolExecutor newThreadPool(
      ThreadFactory threadFactory, BackgroundWorkLogger backgroundWorkLogger) {
    // Core size 0 with no upper limit: every burst of work gets threads, and all threads end after
    // 60 idle seconds.
    return new FbThreadPoolExecutor(0, Integer.MAX_VALUE, 60, threadFactory, backgroundWorkLogger);
  }

  @Override
  protected void beforeExecute(Thread thread, Runnable runnable) {
    super.beforeExecute(thread, runnable);
    if (backgroundWorkLogger.isEnabled()) {
      // Work given through submit arrives wrapped in a FutureTask, so it is named by that class
      // rather than by its own name.
      String name = runnable instanceof NamedRunnable
          ? ((NamedRunnable) runnable).getName()
          : runnable.getClass().getName();
      BackgroundWorkLogger$StatsCollector collector =
          backgroundWorkLogger.createStatsCollector("Executor", name);
      // Stored per thread, because beforeExecute and afterExecute for one task run on the same
      // pool thread.
      statsCollector.set(collector);
      collector.start();
    }
  }

  @Override
  protected void afterExecute(Runnable runnable, Throwable throwable) {
    BackgroundWorkLogger$StatsCollector collector = statsCollector.get();
    if (collector != null) {
      // Removed before stop, so a stop that throws still leaves no collector behind for the
      // thread's next task.
      statsCollector.remove();
      collector.stop();
    }
    super.afterExecute(runnable, throwable);
  }
}
