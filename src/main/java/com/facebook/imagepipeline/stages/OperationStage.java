/*
 * Submits the operation at the execution's priority, watches its future, and reports submit,
 * success or failure to the execution. Subclasses change only where the output goes, by overriding
 * onResult.
 */
package com.facebook.imagepipeline.stages;

import com.facebook.common.util.ResultWithExtra;
import com.facebook.imagepipeline.common.Operation;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import javax.annotation.Nullable;

/**
 * Runs an operation on the stage's input with the stage's payload, and hands its result on. The
 * input is let go once the operation is done, unless the operation gave it back as its result.
 */
public class OperationStage extends Stage {
  private final Operation operation;
  @Nullable private final Object payload;

  protected OperationStage(Operation operation, @Nullable Object payload) {
    this.operation = operation;
    this.payload = payload;
  }

  public static OperationStage create(Operation operation, @Nullable Object payload) {
    return new OperationStage(operation, payload);
  }

  @Override
  public final void run(final StageExecution execution, @Nullable final Object input) {
    execution.onStageSubmit(this);
    ListenableFuture<ResultWithExtra<?>> future = (ListenableFuture<ResultWithExtra<?>>)
        operation.execute(input, payload, execution.getPriority());
    // Watched so a cancelled request can cancel the operation's future, which then reaches
    // onFailure.
    execution.watch(future);
    Futures.addCallback(
        future,
        new FutureCallback<ResultWithExtra<?>>() {
          @Override
          public void onSuccess(@Nullable ResultWithExtra<?> result) {
            Object output = result == null ? null : result.getResult();
            // An identity check. An operation that returns its input keeps that input open, since
            // the output now owns it; any other output means the input is no longer needed and is
            // closed.
            if (output != input) {
              closeValue(input);
            }
            // Reported before onResult, so the stage's success comes before anything the next
            // stage reports.
            execution.onStageSuccess(OperationStage.this, result == null ? null : result.getExtra());
            onResult(execution, output);
          }

          @Override
          public void onFailure(Throwable throwable) {
            // On failure the input is always closed, since nothing is handed on.
            closeValue(input);
            execution.fail(OperationStage.this, throwable);
          }
        },
        MoreExecutors.directExecutor());
  }

  /**
   * The default continuation; CacheGetOperationStage overrides it to branch.
   */
  protected void onResult(StageExecution execution, @Nullable Object result) {
    execution.proceed(getNext(), result);
  }

  @Override
  public final String getName() {
    // Named after the operation's class, so different OperationStages report under their
    // operations' names.
    return operation.getClass().getSimpleName();
  }
}
