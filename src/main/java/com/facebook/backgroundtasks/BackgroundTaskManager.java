/*
 * Queues Runnables and runs them in arrival order on the calling thread, once init() has run and
 * the RadioPowerManager reports the radio active. init() and execute() each change state under the
 * object's lock and then try to drain the queue; RadioBasedBackgroundTaskRunner drains it again on
 * radio power events. One instance is shared through getInstance.
 */
package com.facebook.backgroundtasks;

import com.facebook.common.init.INeedInit;
import com.facebook.inject.InjectorLike;
import com.facebook.powermanagement.RadioPowerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Runs the app's background tasks when running them is cheap: they wait until the app's start is
 * done and the radio is already powered up for other traffic, and then run in the order given.
 */
@Singleton
public class BackgroundTaskManager implements INeedInit, Executor {
  /**
   * volatile lets the double-checked lock in getInstance publish a fully built instance to other
   * threads.
   */
  private static volatile BackgroundTaskManager instance;

  private final InjectorLike injector;
  /**
   * Guarded by this, like started.
   */
  private final List<Runnable> pending = new ArrayList<Runnable>();
  private boolean started;

  BackgroundTaskManager(InjectorLike injector) {
    this.injector = injector;
  }

  public static BackgroundTaskManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (BackgroundTaskManager.class) {
        if (instance == null) {
          // The caller's injector is used only to reach the application injector, which the shared
          // instance keeps.
          instance = new BackgroundTaskManager(injector.getApplicationInjector());
        }
      }
    }
    return instance;
  }

  @Override
  public final void init() {
    synchronized (this) {
      started = true;
    }
    runPendingTasks();
  }

  @Override
  public final void execute(Runnable task) {
    synchronized (this) {
      pending.add(task);
    }
    runPendingTasks();
  }

  /** Runs the waiting tasks if the start is done and the radio is up. */
  final void runPendingTasks() {
    List<Runnable> toRun;
    synchronized (this) {
      @Nullable RadioPowerManager radio = RadioPowerManager.getInstance(injector);
      // Any unmet condition leaves the tasks queued for a later init, execute or radio callback. A
      // null RadioPowerManager counts as the radio being down.
      if (!started || pending.isEmpty() || radio == null || !radio.isRadioActive()) {
        return;
      }
      // The batch is copied and cleared under the lock but run outside it, so a task may call
      // execute() without deadlock; if the conditions still hold, its new task runs at once,
      // before the rest of this batch.
      toRun = new ArrayList<Runnable>(pending);
      pending.clear();
    }
    for (Runnable task : toRun) {
      // If a task throws, the exception leaves this method, and the tasks after it, already
      // removed from pending, do not run.
      task.run();
    }
  }
}
