/*
 * Named task that holds the manager and, when it is executed, starts the worker service through
 * it; the tag and name go to NamedRunnable.
 */
package com.facebook.conditionalworker;

import com.facebook.common.executors.NamedRunnable;

/**
 * Starts ConditionalWorkerService when a delayed execution falls due.
 */
class StartingServiceRunnable extends NamedRunnable {
  private final ConditionalWorkerManager manager;

  StartingServiceRunnable(ConditionalWorkerManager manager, Class<?> tag, String name) {
    super(tag, name);
    this.manager = manager;
  }

  @Override
  public final void run() {
    manager.startService();
  }
}
