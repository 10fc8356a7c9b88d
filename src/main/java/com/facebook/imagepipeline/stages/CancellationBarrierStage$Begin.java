/*
 * Marks the execution as inside a barrier before going on, so work watched from here on is not
 * cancelled with the request.
 */
package com.facebook.imagepipeline.stages;

import javax.annotation.Nullable;

/**
 * From here to the matching End, a cancelled request still finishes its work (so that what it
 * fetched is cached for others), and stops at the End.
 */
public class CancellationBarrierStage$Begin extends Stage {
  @Override
  public final void run(StageExecution execution, @Nullable Object input) {
    execution.enterCancellationBarrier();
    execution.proceed(getNext(), input);
  }
}
