/*
 * Stages reach their request only through this interface. Through it they read the context,
 * priority and lock owner, move a value on with proceed or end with fail, register futures to
 * cancel, mark barrier spans, and report their own submit and success.
 */
package com.facebook.imagepipeline.stages;

import com.facebook.imagepipeline.orchestrator.RequestContext;
import com.facebook.imagepipeline.prioritization.Priority;

import java.util.Map;
import java.util.concurrent.Future;

import javax.annotation.Nullable;

/**
 * The run of one unstreamed request, as its stages see it.
 */
public interface StageExecution {
  RequestContext getRequestContext();

  Priority getPriority();

  /**
   * Who holds the request's locks.
   */
  Object getOwner();

  /**
   * Goes on with the stage, or ends the request with the value when the stage is null.
   */
  void proceed(@Nullable Stage stage, @Nullable Object value);

  /**
   * Ends the request with the error; the stages here close their input before calling it.
   */
  void fail(Stage stage, Throwable throwable);

  /**
   * The work the stage now waits for; it is cancelled when the request is, outside a barrier.
   */
  void watch(Future<?> future);

  /**
   * Called by CancellationBarrierStage$Begin; CancellationBarrierStage$End calls the matching
   * exit.
   */
  void enterCancellationBarrier();

  void exitCancellationBarrier();

  /**
   * Sent before a stage starts asynchronous work, and followed by onStageSuccess or fail for that
   * stage.
   */
  void onStageSubmit(Stage stage);

  void onStageSuccess(Stage stage, @Nullable Map<String, String> extra);
}
