/*
 * Keeps two queues of dispatch wrappers, plus a loaded flag and a count of pending UI futures, all
 * guarded by the object's monitor. schedule, registerFuture's completion listener and
 * markApplicationLoaded each end by calling dispatchReadyTasks. That method hands queued work,
 * high priority first, to the chosen executor only while the application is loaded and the count
 * is zero. Each task's future completes when its executor runs it, not when it is dispatched.
 */
package com.facebook.common.appchoreographer;

import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.common.idleexecutor.UiThreadIdleExecutor;
import com.facebook.inject.InjectorLike;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Queues scheduled tasks until an activity has resumed (the application is loaded) and every
 * registered UI-loading future has completed, then hands them, high priority first, to the UI
 * thread's idle executor or to the background executor.
 */
@Singleton
public class DefaultAppChoreographer implements AppChoreographer {
  private static volatile DefaultAppChoreographer instance;

  private final Executor uiIdleExecutor;
  private final Executor backgroundExecutor;
  /**
   * FIFO order within each priority. Every access happens under the object's monitor.
   */
  private final Queue<Runnable> highPriorityTasks = new ArrayDeque<Runnable>();
  private final Queue<Runnable> tasks = new ArrayDeque<Runnable>();
  private boolean applicationLoaded;
  /**
   * While this count is above zero, no queued entry is handed out, even after loading.
   */
  private int pendingUiFutures;

  public DefaultAppChoreographer(Executor uiIdleExecutor, Executor backgroundExecutor) {
    this.uiIdleExecutor = uiIdleExecutor;
    this.backgroundExecutor = backgroundExecutor;
  }

  public static DefaultAppChoreographer getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (DefaultAppChoreographer.class) {
        if (instance == null && injector != null) {
          instance = new DefaultAppChoreographer(
              UiThreadIdleExecutor.getInstance(injector),
              ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Override
  public ListenableFuture<?> schedule(
      String name, Runnable task, AppChoreographer$Priority priority,
      AppChoreographer$ThreadType threadType) {
    // The returned future completes only when an executor runs the task, which may be long after
    // schedule returns.
    final ListenableFutureTask<Void> futureTask = ListenableFutureTask.create(task, null);
    final Executor executor =
        threadType == AppChoreographer$ThreadType.UI ? uiIdleExecutor : backgroundExecutor;
    // A queue entry only hands the wrapped task to its executor. The task itself runs wherever
    // that executor runs it.
    Runnable dispatch = new Runnable() {
      @Override
      public void run() {
        executor.execute(futureTask);
      }
    };
    synchronized (this) {
      if (priority == AppChoreographer$Priority.APPLICATION_LOADED_UI_IDLE_HIGH_PRIORITY) {
        highPriorityTasks.add(dispatch);
      } else {
        tasks.add(dispatch);
      }
    }
    // Tries to drain at once, so a task scheduled after loading, with no futures pending, is
    // dispatched immediately.
    dispatchReadyTasks();
    return futureTask;
  }

  @Override
  public void registerFuture(ListenableFuture<?> future) {
    // The count goes up before the listener is added. If the future is already done, the listener
    // runs immediately on the direct executor and brings the count back down, so a decrement never
    // comes before its increment.
    synchronized (this) {
      pendingUiFutures++;
    }
    future.addListener(new Runnable() {
      @Override
      public void run() {
        synchronized (DefaultAppChoreographer.this) {
          pendingUiFutures--;
        }
        // Example: loaded, one future pending, three tasks queued. When the future completes, the
        // count drops to zero and this call dispatches all three.
        dispatchReadyTasks();
      }
    }, MoreExecutors.directExecutor());
  }

  /** Called when an activity resumes: from then on the application counts as loaded. */
  public void markApplicationLoaded() {
    synchronized (this) {
      applicationLoaded = true;
    }
    dispatchReadyTasks();
  }

  @Override
  public synchronized boolean isApplicationLoaded() {
    return applicationLoaded;
  }

  @Override
  public synchronized boolean isUiLoading() {
    return pendingUiFutures > 0;
  }

  @Override
  public synchronized boolean isInitializationComplete() {
    // A task that was dispatched but is still running no longer counts against completion.
    return applicationLoaded && pendingUiFutures == 0
        && highPriorityTasks.isEmpty() && tasks.isEmpty();
  }

  /**
   * Takes one entry per pass under the lock and runs it outside the lock, so several threads can
   * drain together and each entry is taken exactly once. The conditions are checked again on every
   * pass, so a future registered in the middle of a drain stops further dispatch.
   */
  private void dispatchReadyTasks() {
    while (true) {
      Runnable next;
      synchronized (this) {
        if (!applicationLoaded || pendingUiFutures > 0) {
          return;
        }
        // The normal queue is read only once the high-priority queue is empty.
        next = highPriorityTasks.poll();
        if (next == null) {
          next = tasks.poll();
        }
      }
      if (next == null) {
        return;
      }
      next.run();
    }
  }
}
