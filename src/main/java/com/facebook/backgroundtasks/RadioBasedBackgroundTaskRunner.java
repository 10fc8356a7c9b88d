/*
 * Answers every radio power change or reset by asking the shared BackgroundTaskManager to drain
 * its queue, which does nothing until the radio is active and start-up is done.
 */
package com.facebook.backgroundtasks;

import com.facebook.inject.InjectorLike;
import com.facebook.powermanagement.listener.RadioPowerStateChange;

/**
 * Has the BackgroundTaskManager run its waiting tasks whenever the radio's power state changes.
 */
public class RadioBasedBackgroundTaskRunner implements RadioPowerStateChange {
  private final BackgroundTaskManager backgroundTaskManager;

  RadioBasedBackgroundTaskRunner(BackgroundTaskManager backgroundTaskManager) {
    this.backgroundTaskManager = backgroundTaskManager;
  }

  public static RadioBasedBackgroundTaskRunner getInstance(InjectorLike injector) {
    // Each call makes a new runner, but all of them drive the same singleton manager.
    return new RadioBasedBackgroundTaskRunner(BackgroundTaskManager.getInstance(injector));
  }

  @Override
  public final void onRadioPowerChanged() {
    backgroundTaskManager.runPendingTasks();
  }

  @Override
  public final void onRadioPowerReset() {
    // A reset is handled like a change; the manager rechecks the radio itself, so nothing is
    // passed on.
    backgroundTaskManager.runPendingTasks();
  }
}
