/*
 * Chooses between two stages by the input value and the request's level, and moves on to exactly
 * one of them with proceed.
 */
package com.facebook.imagepipeline.stages;

import com.facebook.imagepipeline.orchestrator.RequestContext$RequestLevel;

import javax.annotation.Nullable;

/**
 * After a cache read: a value goes straight to the mux; a miss runs the miss path, when there is
 * one and the request may go below the cache's level, else the null goes to the mux.
 */
public class BranchOnNullStage extends Stage {
  private final Stage muxStage;
  @Nullable private final Stage missStage;
  private final RequestContext$RequestLevel requestLevel;

  public BranchOnNullStage(
      Stage muxStage, @Nullable Stage missStage, RequestContext$RequestLevel requestLevel) {
    this.muxStage = muxStage;
    this.missStage = missStage;
    this.requestLevel = requestLevel;
  }

  @Override
  public final void run(StageExecution execution, @Nullable Object input) {
    // All three conditions must hold to take the miss path. Example: a null input, a missStage
    // that is set, and a request level that goesBelow requestLevel go to missStage with null. The
    // same null with a level that doesn't go below goes to muxStage as null.
    if (input == null
        && missStage != null
        && execution.getRequestContext().getRequestLevel().goesBelow(requestLevel)) {
      execution.proceed(missStage, null);
    } else {
      execution.proceed(muxStage, input);
    }
  }
}
