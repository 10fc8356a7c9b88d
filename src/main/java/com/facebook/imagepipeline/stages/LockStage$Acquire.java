/*
 * Asks the lock manager for a future on the key, owned by the execution's owner at its priority.
 * The future is watched, so cancelling the request outside a barrier can cancel the wait. The
 * input stays held while waiting: on success it is handed on, and on failure it is closed and the
 * execution fails.
 */
package com.facebook.imagepipeline.stages;

import com.facebook.imagepipeline.concurrent.FutureLockManager;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import javax.annotation.Nullable;

/**
 * Waits for the lock on the key, so that requests for one image do its work one at a time and the
 * later ones find it cached.
 */
public class LockStage$Acquire extends Stage {
  private final Object lockKey;
  private final FutureLockManager lockManager;

  public LockStage$Acquire(Object lockKey, FutureLockManager lockManager) {
    this.lockKey = lockKey;
    this.lockManager = lockManager;
  }

  @Override
  public final void run(final StageExecution execution, @Nullable final Object input) {
    execution.onStageSubmit(this);
    ListenableFuture<Void> future =
        lockManager.acquire(lockKey, execution.getOwner(), execution.getPriority());
    // Watched before the callback is added, so a wait that is cancelled reaches onFailure, which
    // closes the input.
    execution.watch(future);
    Futures.addCallback(
        future,
        new FutureCallback<Void>() {
          @Override
          public void onSuccess(@Nullable Void result) {
            execution.onStageSuccess(LockStage$Acquire.this, null);
            // Runs on the thread that granted the lock, because the callback uses directExecutor.
            execution.proceed(getNext(), input);
          }

          @Override
          public void onFailure(Throwable throwable) {
            closeValue(input);
            execution.fail(LockStage$Acquire.this, throwable);
          }
        },
        MoreExecutors.directExecutor());
  }
}
