/*
 * execute queues a task from any thread and, if no idle handler is registered, posts a
 * registration to the main looper; the handler then takes one task per idle call until the queue
 * is empty. The idleHandlerAdded flag is shared between calling threads and the main thread, and
 * keeps more than one registration from being posted at a time.
 */
package com.facebook.common.idleexecutor;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import com.facebook.inject.InjectorLike;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * The UI thread's idle executor: each time the main thread's message queue runs dry it runs the
 * next waiting task, one per idle turn, in the order they came.
 */
@Singleton
public class UiThreadIdleExecutor implements IdleExecutor {
  private static volatile UiThreadIdleExecutor instance;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<Runnable>();
  /**
   * True while the idle handler is registered or its registration is still waiting in the main
   * thread's queue.
   */
  private final AtomicBoolean idleHandlerAdded = new AtomicBoolean();

  private final MessageQueue.IdleHandler idleHandler = new MessageQueue.IdleHandler() {
    @Override
    public boolean queueIdle() {
      Runnable task = tasks.poll();
      if (task != null) {
        task.run();
      }
      if (!tasks.isEmpty()) {
        // Returning true keeps the handler on the queue, so the next idle turn takes the next
        // task.
        return true;
      }
      idleHandlerAdded.set(false);
      // A task added while the flag was still set would otherwise wait for the next one.
      if (!tasks.isEmpty() && idleHandlerAdded.compareAndSet(false, true)) {
        return true;
      }
      return false;
    }
  };

  private final Runnable addIdleHandler = new Runnable() {
    @Override
    public void run() {
      // This runs through handler on the main looper, so myQueue here is the main thread's queue.
      Looper.myQueue().addIdleHandler(idleHandler);
    }
  };

  @Override
  public final void execute(Runnable task) {
    this.tasks.add(task);
    if (this.idleHandlerAdded.compareAndSet(false, true)) {
      this.handler.post(this.addIdleHandler);
    }
  }

  /**
   * The injector is unused; double-checked locking on the volatile field builds a single instance.
   */
  public static UiThreadIdleExecutor getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (UiThreadIdleExecutor.class) {
        if (instance == null) {
          instance = new UiThreadIdleExecutor();
        }
      }
    }
    return instance;
  }
}
