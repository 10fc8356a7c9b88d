/*
 * Runs a multibound set of initializers, then a set of completion listeners, one per scheduled
 * background task after the UI has loaded. `init` only schedules `runInitializers`. Each
 * `runInitializerAt` runs one entry, logs any exception, and schedules the next index. After the
 * last initializer, `runListeners` walks the listeners the same way. Every scheduled future gets
 * `crashingCallback`, run through `executor`. All initializers finish before any listener starts.
 */
package com.facebook.common.noncriticalinit;

import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.common.appchoreographer.AppChoreographer$Priority;
import com.facebook.common.appchoreographer.AppChoreographer$ThreadType;
import com.facebook.common.appchoreographer.DefaultAppChoreographer;
import com.facebook.common.executors.CrashingFutureCallback;
import com.facebook.common.executors.Executor_SameThreadExecutorMethodAutoProvider;
import com.facebook.common.executors.SameThreadExecutor;
import com.facebook.common.init.INeedInit;
import com.facebook.common.init.InitCompletedListener;
import com.facebook.common.init.STATICDI_MULTIBIND_PROVIDER$INeedInit__com_facebook_common_noncriticalinit_NeedsAfterUILoadedInitOnBackgroundThread;
import com.facebook.common.init.STATICDI_MULTIBIND_PROVIDER$InitCompletedListener__com_facebook_common_noncriticalinit_NeedsAfterUILoadedInitOnBackgroundThread;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.util.concurrent.Futures;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Inject;

public class NonCriticalInitializer implements INeedInit {
  private static final Class<?> logTag = NonCriticalInitializer.class;

  /**
   * Both sets are `Lazy`, so they are only resolved when `runInitializers` or `runListeners` call
   * `get()` inside a background task, not at construction.
   */
  private final Lazy<Set<INeedInit>> initializers;
  private final Lazy<Set<InitCompletedListener>> listeners;
  private final AppChoreographer choreographer;
  /**
   * Used only to run `crashingCallback` when each scheduled future completes, not to run the
   * initializers themselves.
   */
  private final Executor executor;
  private final CrashingFutureCallback crashingCallback;

  @Inject
  public NonCriticalInitializer(
      @NeedsAfterUILoadedInitOnBackgroundThread
      Lazy<Set<INeedInit>> initializers,
      @NeedsAfterUILoadedInitOnBackgroundThread
      Lazy<Set<InitCompletedListener>> listeners,
      AppChoreographer choreographer,
      @SameThreadExecutor Executor executor,
      CrashingFutureCallback crashingCallback) {
    this.initializers = initializers;
    this.listeners = listeners;
    this.choreographer = choreographer;
    this.executor = executor;
    this.crashingCallback = crashingCallback;
  }

  public static NonCriticalInitializer getInstance(InjectorLike injector) {
    // Unlike singleton getters, this builds a new instance on every call.
    return createInstance(injector);
  }

  private static NonCriticalInitializer createInstance(InjectorLike injector) {
    return new NonCriticalInitializer(
        STATICDI_MULTIBIND_PROVIDER$INeedInit__com_facebook_common_noncriticalinit_NeedsAfterUILoadedInitOnBackgroundThread
            .createLazy(injector),
        STATICDI_MULTIBIND_PROVIDER$InitCompletedListener__com_facebook_common_noncriticalinit_NeedsAfterUILoadedInitOnBackgroundThread
            .createLazy(injector),
        DefaultAppChoreographer.getInstance(injector),
        Executor_SameThreadExecutorMethodAutoProvider.getInstance(injector),
        CrashingFutureCallback.getInstance());
  }

  @Override
  public final void init() {
    // Returns at once; the actual work starts later, when the choreographer runs the task on a
    // background thread.
    Futures.addCallback(
        choreographer.schedule(
            logTag.getSimpleName(),
            new Runnable() {
              @Override
              public void run() {
                runInitializers();
              }
            },
            AppChoreographer$Priority.APPLICATION_LOADED_UI_IDLE_HIGH_PRIORITY,
            AppChoreographer$ThreadType.BACKGROUND),
        crashingCallback,
        executor);
  }

  @VisibleForTesting
  final void runInitializers() {
    // The set is copied into an array once, so the index passed along the chain of tasks always
    // refers to the same snapshot.
    INeedInit[] initializerArr = initializers.get().toArray(new INeedInit[0]);

    if (initializerArr.length > 0) {
      runInitializerAt(initializerArr, 0);
    } else {
      // With no initializers, the listeners start in this same task.
      runListeners();
    }
  }

  @VisibleForTesting
  final void runInitializerAt(final INeedInit[] initializerArr, final int currentIndex) {
    // Only `Exception` is caught, so one failing initializer is logged and the chain continues; an
    // `Error` escapes this task and the chain stops there.
    try {
      initializerArr[currentIndex].init();
    } catch (Exception e) {
      BLog.error(logTag, "INeedInit failed: " + initializerArr[currentIndex].getClass().getName(), e);
    }

    // Example: with 3 initializers, index 0 runs in the task from `init` and schedules 1, and 1
    // schedules 2. At 2, `nextIndex` is 3, which equals the length, so the listeners start in the
    // same task as the last initializer.
    final int nextIndex = currentIndex + 1;
    if (nextIndex < initializerArr.length) {
      // The next step is a new scheduled task rather than a loop iteration, so each task runs
      // exactly one initializer.
      Futures.addCallback(
          choreographer.schedule(
              logTag.getSimpleName(),
              new Runnable() {
                @Override
                public void run() {
                  runInitializerAt(initializerArr, nextIndex);
                }
              },
              AppChoreographer$Priority.APPLICATION_LOADED_UI_IDLE_HIGH_PRIORITY,
              AppChoreographer$ThreadType.BACKGROUND),
          crashingCallback,
          executor);
    } else {
      runListeners();
    }
  }

  @VisibleForTesting
  private void runListeners() {
    InitCompletedListener[] listenerArr = listeners.get().toArray(
        new InitCompletedListener[0]);

    // An empty listener set ends the whole sequence here.
    if (listenerArr.length > 0) {
      runListenerAt(listenerArr, 0);
    }
  }

  @VisibleForTesting
  final void runListenerAt(final InitCompletedListener[] listenerArr, final int currentIndex) {
    try {
      // As with initializers, a thrown `Exception` is logged and does not stop the remaining
      // listeners.
      listenerArr[currentIndex].onInitCompleted();
    } catch (Exception e) {
      BLog.error(logTag, "InitCompletedListener failed: " + listenerArr[currentIndex].getClass().getName(), e);
    }

    final int nextIndex = currentIndex + 1;
    // When the last index has run, nothing further is scheduled and the chain ends.
    if (nextIndex < listenerArr.length) {
      Futures.addCallback(
          choreographer.schedule(
              logTag.getSimpleName(),
              new Runnable() {
                @Override
                public void run() {
                  runListenerAt(listenerArr, nextIndex);
                }
              },
              AppChoreographer$Priority.APPLICATION_LOADED_UI_IDLE_HIGH_PRIORITY,
              AppChoreographer$ThreadType.BACKGROUND),
          crashingCallback,
          executor);
    }
  }
}
