/*
 * Releases the key held by the execution's owner before the next stage runs. So another waiting
 * request may be given the lock while this one goes on with the input.
 */
package com.facebook.imagepipeline.stages;

import com.facebook.imagepipeline.concurrent.FutureLockManager;

import javax.annotation.Nullable;

/**
 * Gives back the lock that the matching LockStage$Acquire took.
 */
public class LockStage$Release extends Stage {
  private final Object lockKey;
  private final FutureLockManager lockManager;

  public LockStage$Release(Object lockKey, FutureLockManager lockManager) {
    this.lockKey = lockKey;
    this.lockManager = lockManager;
  }

  @Override
  public final void run(StageExecution execution, @Nullable Object input) {
    lockManager.release(lockKey, execution.getOwner());
    execution.proceed(getNext(), input);
  }
}
