/*
 * Drives one request as a chain of stages. start records the start time, reports the submit and
 * calls proceed with the head stage. Each stage runs on the executor and then calls proceed with
 * the next stage and its value, or calls fail. A null stage ends the run and sets the future's
 * value. The future itself is the owner whose locks lockManager frees at the end. barrierDepth,
 * currentWork and cancellationCompleted are shared between running stages and cancellation, and
 * they are guarded by this object's lock.
 */
package com.facebook.imagepipeline.orchestrator;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.time.MonotonicClock;
import com.facebook.imagepipeline.concurrent.FutureLockManager;
import com.facebook.imagepipeline.prioritization.Priority;
import com.facebook.imagepipeline.request.UnstreamedRequest;
import com.facebook.imagepipeline.stages.Stage;
import com.facebook.imagepipeline.stages.StageExecution;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.AbstractFuture;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import javax.annotation.Nullable;

/**
 * Runs an unstreamed request's stages, one after the other, and completes with the value the last
 * stage gives. Cancelling it cancels the work in flight, unless that work is inside a cancellation
 * barrier; the run then stops at the next stage, lets go of its value and its locks.
 */
public class UnstreamedRequestFuture<T> extends AbstractFuture<T> implements StageExecution {
  private final String requestId;
  private final UnstreamedRequest request;
  private final RequestContext requestContext;
  private final Priority priority;
  private final CallerContext callerContext;
  private final Executor executor;
  private final MonotonicClock clock;
  private final FutureLockManager lockManager;
  /**
   * Must be set before start, which calls it at once.
   */
  private Listener listener;
  private long requestStartTime;
  private long stageStartTime;
  /**
   * Number of open cancellation barriers; while it is above zero, cancellation neither cancels
   * work nor stops the run.
   */
  private int barrierDepth;
  /**
   * Set by the first stopIfCancelled that acts, so the lock release and the completion report
   * happen only once.
   */
  private boolean cancellationCompleted;
  /**
   * The latest future a stage asked to watch, kept so afterDone can cancel it.
   */
  @Nullable private Future<?> currentWork;

  public UnstreamedRequestFuture(
      String requestId,
      UnstreamedRequest request,
      RequestContext requestContext,
      Priority priority,
      CallerContext callerContext,
      Executor executor,
      MonotonicClock clock,
      FutureLockManager lockManager) {
    this.requestId = requestId;
    this.request = request;
    this.requestContext = requestContext;
    this.priority = priority;
    this.callerContext = callerContext;
    this.executor = executor;
    this.clock = clock;
    this.lockManager = lockManager;
  }

  public final void setListener(Listener listener) {
    this.listener = listener;
  }

  public final void start() {
    requestStartTime = clock.now();
    listener.onRequestSubmit(requestId, callerContext, requestContext, request);
    // The head stage receives a null value.
    proceed(request.getHead(), null);
  }

  @Override
  public final RequestContext getRequestContext() {
    return requestContext;
  }

  @Override
  public final Priority getPriority() {
    return priority;
  }

  @Override
  public final Object getOwner() {
    return this;
  }

  @Override
  public final void proceed(@Nullable final Stage stage, @Nullable final Object value) {
    // Checked first, so a cancelled run never starts another stage and the value it carries is
    // closed.
    if (stopIfCancelled(value)) {
      return;
    }
    // A null stage means the chain is done; locks are freed before the value is published.
    if (stage == null) {
      lockManager.releaseAll(this);
      // The cast is unchecked. set returns false if the future is already done, for example
      // cancelled while inside a barrier; the value then has no owner and is closed.
      if (set((T) value)) {
        listener.onRequestSuccess(requestId, clock.now() - requestStartTime);
      } else {
        Stage.closeValue(value);
      }
      return;
    }
    executor.execute(new Runnable() {
      @Override
      public void run() {
        try {
          stage.run(UnstreamedRequestFuture.this, value);
        } catch (RuntimeException e) {
          Stage.closeValue(value);
          fail(stage, e);
        }
      }
    });
  }

  @Override
  public final void fail(Stage stage, Throwable throwable) {
    // A cancelled run outside a barrier reports cancellation completion instead of this failure.
    if (stopIfCancelled(null)) {
      return;
    }
    // The stage time is measured from the last onStageSubmit.
    listener.onStageFailure(requestId, stage.getName(), clock.now() - stageStartTime, throwable);
    lockManager.releaseAll(this);
    if (setException(throwable)) {
      listener.onRequestFailure(requestId, clock.now() - requestStartTime, throwable);
    }
  }

  @Override
  public final synchronized void watch(Future<?> future) {
    currentWork = future;
    // If the request is already cancelled and no barrier is open, work watched after that is
    // cancelled at once, without interrupting it.
    if (isCancelled() && barrierDepth == 0) {
      future.cancel(false);
    }
  }

  @Override
  public final synchronized void enterCancellationBarrier() {
    barrierDepth++;
  }

  @Override
  public final synchronized void exitCancellationBarrier() {
    barrierDepth--;
  }

  @Override
  public final void onStageSubmit(Stage stage) {
    stageStartTime = clock.now();
    listener.onStageSubmit(requestId, stage.getName());
  }

  @Override
  public final void onStageSuccess(Stage stage, @Nullable Map<String, String> extra) {
    listener.onStageSuccess(
        requestId,
        stage.getName(),
        clock.now() - stageStartTime,
        extra == null ? null : ImmutableMap.copyOf(extra));
  }

  @Override
  protected final void afterDone() {
    // AbstractFuture calls this once the future is done; only a cancellation needs any work here.
    if (!isCancelled()) {
      return;
    }
    listener.onRequestCancellationBegin(requestId, clock.now() - requestStartTime);
    Future<?> work;
    // currentWork and barrierDepth are read under the lock, but the cancel call is made outside
    // it.
    synchronized (this) {
      work = barrierDepth == 0 ? currentWork : null;
    }
    if (work != null) {
      work.cancel(false);
    }
  }

  // Outside a barrier, a cancelled request stops here, once: its value and locks are let go.
  private boolean stopIfCancelled(@Nullable Object value) {
    synchronized (this) {
      if (!isCancelled() || barrierDepth > 0) {
        return false;
      }
      // A later caller only closes the value it holds.
      if (cancellationCompleted) {
        Stage.closeValue(value);
        return true;
      }
      cancellationCompleted = true;
    }
    // Runs outside the lock, after the flag was set, so only one thread gets here.
    Stage.closeValue(value);
    lockManager.releaseAll(this);
    listener.onRequestCancellationCompletion(requestId, clock.now() - requestStartTime);
    return true;
  }
}
