/*
 * Leaves the barrier before the next stage runs, so that stage's watched work can be cancelled
 * again.
 */
package com.facebook.imagepipeline.stages;

import javax.annotation.Nullable;

/**
 * Ends the span a CancellationBarrierStage$Begin opened.
 */
public class CancellationBarrierStage$End extends Stage {
  @Override
  public final void run(StageExecution execution, @Nullable Object input) {
    execution.exitCancellationBarrier();
    execution.proceed(getNext(), input);
  }
}
