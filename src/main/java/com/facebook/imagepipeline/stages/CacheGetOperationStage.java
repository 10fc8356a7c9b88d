/*
 * Extends OperationStage so the cache lookup runs as the operation, then overrides onResult to
 * branch instead of going to next. Both targets are set after create. Until setHitStage is called,
 * proceed would get a null stage and end the request with the result.
 */
package com.facebook.imagepipeline.stages;

import com.facebook.imagepipeline.common.Operation;
import com.facebook.imagepipeline.orchestrator.RequestContext$RequestLevel;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * A cache lookup at the head of a request: a hit goes to the hit stage on the calling thread; a
 * miss goes on to the miss stage on the executor (off the calling thread), when the request may go
 * below the cache's level, else ends at the hit stage with null.
 */
public class CacheGetOperationStage extends OperationStage {
  /**
   * The level this cache sits at. A miss continues below it only if the request's level goesBelow
   * this one.
   */
  private final RequestContext$RequestLevel requestLevel;
  private final Executor executor;
  private Stage hitStage;
  @Nullable private Stage missStage;

  private CacheGetOperationStage(
      Operation operation,
      @Nullable Object payload,
      RequestContext$RequestLevel requestLevel,
      Executor executor) {
    super(operation, payload);
    this.requestLevel = requestLevel;
    this.executor = executor;
  }

  public static CacheGetOperationStage create(
      Operation operation,
      @Nullable Object payload,
      RequestContext$RequestLevel requestLevel,
      Executor executor) {
    return new CacheGetOperationStage(operation, payload, requestLevel, executor);
  }

  public final void setHitStage(Stage hitStage) {
    this.hitStage = hitStage;
  }

  public final void setMissStage(@Nullable Stage missStage) {
    this.missStage = missStage;
  }

  @Override
  protected final void onResult(final StageExecution execution, @Nullable Object result) {
    // Any one of these sends the result to the hit stage: a value, no miss path, or a request not
    // allowed below this level. Example: a null result, a miss stage that is set, and a level that
    // goes below take the executor branch.
    if (result != null
        || missStage == null
        || !execution.getRequestContext().getRequestLevel().goesBelow(requestLevel)) {
      execution.proceed(hitStage, result);
      return;
    }
    // The miss path runs on the executor rather than on the thread that completed the lookup
    // future.
    executor.execute(new Runnable() {
      @Override
      public void run() {
        // missStage is read when the task runs, not when it is queued.
        execution.proceed(missStage, null);
      }
    });
  }
}
