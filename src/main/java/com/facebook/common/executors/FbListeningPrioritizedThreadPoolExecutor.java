/*
 * FbListeningPrioritizedThreadPoolExecutor is ConstrainedExecutorService with an unbounded deque
 * that takes new work at its head. Its concurrency limit is the core size of the pool it runs on.
 */
package com.facebook.common.executors;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Runs the newest waiting work first, as the latest requests (for images, those of what is on the
 * screen now) matter most. At most as many tasks run at once as the pool beneath keeps threads.
 */
public class FbListeningPrioritizedThreadPoolExecutor extends ConstrainedExecutorService
    implements ListeningPrioritizedExecutorService {

  FbListeningPrioritizedThreadPoolExecutor(
      String name, int maxConcurrency, Executor executor, BackgroundWorkLogger backgroundWorkLogger) {
    super(name, maxConcurrency, new LinkedBlockingDeque<Runnable>() {
      @Override
      public boolean offer(Runnable runnable) {
        // The base class polls from the head, so with A, B and C queued in that order, C runs
        // next. The deque has no size bound, so offer does not fail because the queue is full.
        return offerFirst(runnable);
      }
    }, executor, backgroundWorkLogger);
  }

  public static FbListeningPrioritizedThreadPoolExecutor create(
      String name, ThreadPoolExecutor threadPool, BackgroundWorkLogger backgroundWorkLogger) {
    // A pool with core size 0 still gets one slot, because the base constructor rejects a limit of
    // zero.
    return new FbListeningPrioritizedThreadPoolExecutor(
        name, Math.max(1, threadPool.getCorePoolSize()), threadPool, backgroundWorkLogger);
  }
}
