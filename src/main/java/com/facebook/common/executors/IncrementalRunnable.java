/*
 * Subclasses supply runStep and hasMoreWork. run is final and calls them in that order, so the
 * requeue and cancel checks always wrap each step.
 */
package com.facebook.common.executors;

import java.util.concurrent.Executor;

/**
 * Long work done one step per run: after each step it puts itself back on its executor while work
 * remains, so other work gets turns in between. cancel() stops it before the next step.
 */
public abstract class IncrementalRunnable implements Runnable {
  private final Executor executor;
  /**
   * volatile so that a cancel from another thread is seen by the next run.
   */
  private volatile boolean cancelled;

  protected IncrementalRunnable(Executor executor) {
    this.executor = executor;
  }

  public abstract void runStep();

  public abstract boolean hasMoreWork();

  public final void cancel() {
    cancelled = true;
  }

  @Override
  public final void run() {
    if (cancelled) {
      return;
    }
    runStep();
    // Checked again after the step, so a cancel made during runStep stops the requeue.
    if (!cancelled && hasMoreWork()) {
      executor.execute(this);
    }
  }
}
