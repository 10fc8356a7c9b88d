/*
 * Limits how many tasks run at once on a shared executor. execute queues the task and calls
 * startWorkers, which reserves a slot in running under the lock and submits the shared worker to
 * the underlying executor for each slot. Each run of the worker takes exactly one task, releases
 * its slot, and calls startWorkers again, so queued work keeps flowing until the queue is empty.
 * running and shutdown are guarded by this object's lock, whose notifyAll also wakes
 * awaitTermination; the queue is thread-safe by itself.
 */
package com.facebook.common.executors;

import com.google.common.util.concurrent.AbstractListeningExecutorService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Runs its work on a shared executor, but never more than maxConcurrency tasks at once; the rest
 * wait in a queue of at most maxQueueSize, beyond which work is rejected.
 */
public class ConstrainedExecutorService extends AbstractListeningExecutorService
    implements QueueingListeningExecutorService {
  private final String name;
  private final Executor executor;
  private final BlockingQueue<Runnable> workQueue;
  private final BackgroundWorkLogger backgroundWorkLogger;
  /**
   * This one Runnable may be submitted many times at once; each run handles one queued task.
   */
  private final Runnable worker = new Runnable() {
    @Override
    public void run() {
      runQueuedWork();
    }
  };
  private volatile int maxConcurrency;
  /**
   * Counts slots already reserved, including workers submitted to the executor that have not
   * started yet.
   */
  private int running;
  private boolean shutdown;

  public ConstrainedExecutorService(
      String name,
      int maxConcurrency,
      int maxQueueSize,
      Executor executor,
      BackgroundWorkLogger backgroundWorkLogger) {
    // A FIFO queue; LinkedBlockingQueue throws IllegalArgumentException when maxQueueSize is 0 or
    // less.
    this(name, maxConcurrency, new LinkedBlockingQueue<Runnable>(maxQueueSize), executor,
        backgroundWorkLogger);
  }

  /** The queue decides the order in which waiting work runs. */
  protected ConstrainedExecutorService(
      String name,
      int maxConcurrency,
      BlockingQueue<Runnable> workQueue,
      Executor executor,
      BackgroundWorkLogger backgroundWorkLogger) {
    if (maxConcurrency <= 0) {
      throw new IllegalArgumentException("max concurrency must be > 0");
    }
    this.name = name;
    this.maxConcurrency = maxConcurrency;
    this.workQueue = workQueue;
    this.executor = executor;
    this.backgroundWorkLogger = backgroundWorkLogger;
  }

  public static ConstrainedExecutorService create(
      String name,
      int maxConcurrency,
      int maxQueueSize,
      Executor executor,
      BackgroundWorkLogger backgroundWorkLogger) {
    return new ConstrainedExecutorService(
        name, maxConcurrency, maxQueueSize, executor, backgroundWorkLogger);
  }

  /** Takes effect as running tasks finish, or at once when it grows. */
  public final void setMaxConcurrency(int maxConcurrency) {
    if (maxConcurrency <= 0) {
      throw new IllegalArgumentException("max concurrency must be > 0");
    }
    this.maxConcurrency = maxConcurrency;
    // A larger limit fills new slots at once; a smaller one never stops tasks already running.
    startWorkers();
  }

  @Override
  public void execute(Runnable runnable) {
    synchronized (this) {
      if (shutdown) {
        throw new RejectedExecutionException(name + " is shut down");
      }
    }
    // offer does not block, so a full queue fails the call at once instead of waiting.
    if (!workQueue.offer(runnable)) {
      throw new RejectedExecutionException(
          name + " queue is full, size=" + workQueue.size());
    }
    startWorkers();
  }

  /**
   * For example, with a limit of 2 and three tasks executed, the first two calls each reserve a
   * slot and submit the worker. The third call finds running at 2 and leaves its task queued until
   * a worker finishes and calls this again.
   */
  private void startWorkers() {
    while (true) {
      synchronized (this) {
        if (running >= maxConcurrency || workQueue.isEmpty()) {
          return;
        }
        running++;
      }
      // Submitted outside the lock so that a same-thread executor can run the worker without
      // blocking other callers.
      executor.execute(worker);
    }
  }

  final void runQueuedWork() {
    try {
      // May return null when other workers have already taken the remaining tasks; the slot is
      // still released below.
      Runnable runnable = workQueue.poll();
      if (runnable != null) {
        runLogged(runnable);
      }
    } finally {
      // Runs even when the task throws, so a failing task never holds its slot forever; the
      // exception still reaches the executor.
      synchronized (this) {
        running--;
        notifyAll();
      }
      startWorkers();
    }
  }

  private void runLogged(Runnable runnable) {
    // When logging is off, no name is worked out and no collector is made.
    if (!backgroundWorkLogger.isEnabled()) {
      runnable.run();
      return;
    }
    // The name comes from NamedRunnable when available, else from the task's class name.
    String workName = runnable instanceof NamedRunnable
        ? ((NamedRunnable) runnable).getName()
        : runnable.getClass().getName();
    BackgroundWorkLogger$StatsCollector collector =
        backgroundWorkLogger.createStatsCollector(name, workName);
    collector.start();
    try {
      runnable.run();
    } finally {
      collector.stop();
    }
  }

  @Override
  public synchronized void shutdown() {
    // Only refuses new work; tasks already queued still run.
    shutdown = true;
  }

  @Override
  public List<Runnable> shutdownNow() {
    shutdown();
    List<Runnable> pending = new ArrayList<Runnable>();
    // Removes only tasks not yet started; running tasks finish normally.
    workQueue.drainTo(pending);
    return pending;
  }

  @Override
  public synchronized boolean isShutdown() {
    return shutdown;
  }

  @Override
  public synchronized boolean isTerminated() {
    return shutdown && running == 0 && workQueue.isEmpty();
  }

  @Override
  public synchronized boolean awaitTermination(long timeout, TimeUnit unit)
      throws InterruptedException {
    // The deadline is fixed once, so waking early or spuriously only shortens the remaining wait.
    long deadline = System.nanoTime() + unit.toNanos(timeout);
    while (!isTerminated()) {
      long left = deadline - System.nanoTime();
      if (left <= 0) {
        return false;
      }
      // timedWait releases the lock so workers can decrement running and call notifyAll.
      TimeUnit.NANOSECONDS.timedWait(this, left);
    }
    return true;
  }
}
