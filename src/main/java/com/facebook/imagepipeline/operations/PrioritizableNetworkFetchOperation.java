/*
 * Queues each request as a PendingFetch in a priority heap guarded by the instance's monitor, and
 * starts queued fetches while fewer than MAX_RUNNING_FETCHES are running. execute returns a
 * SettableFuture at once. When the fetch starts, that future is bound to the NetworkFetchOperation
 * future, whose completion listener frees a slot and starts more.
 */
package com.facebook.imagepipeline.operations;

import com.facebook.common.util.ResultWithExtra;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.Operation;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.prioritization.Priority;
import com.facebook.inject.InjectorLike;
import com.facebook.proguard.annotations.DoNotStrip;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.PriorityQueue;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Network fetches that wait their turn by priority: a few run at once, and of the waiting ones the
 * highest priority starts first (the oldest among equals). A fetch cancelled while waiting never
 * starts.
 */
@DoNotStrip
@Singleton
public class PrioritizableNetworkFetchOperation implements Operation<
    Object,
    PrioritizableNetworkFetchOperation$Payload,
    ListenableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>>> {
  /**
   * Limits fetches that have started and not yet completed. Completion includes failure or
   * cancellation of the underlying fetch.
   */
  private static final int MAX_RUNNING_FETCHES = 4;
  private static volatile PrioritizableNetworkFetchOperation instance;

  private final NetworkFetchOperation networkFetchOperation;
  private final PriorityQueue<PendingFetch> waiting = new PriorityQueue<PendingFetch>();
  /**
   * Arrival counter guarded by this. Each execute takes the next value as its tie-breaking order.
   */
  private long submitted;
  /**
   * Slots in use, guarded by this. It is incremented before a fetch starts and decremented by that
   * fetch's completion listener.
   */
  private int running;

  @Inject
  public PrioritizableNetworkFetchOperation(NetworkFetchOperation networkFetchOperation) {
    this.networkFetchOperation = networkFetchOperation;
  }

  public static PrioritizableNetworkFetchOperation getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PrioritizableNetworkFetchOperation.class) {
        if (instance == null && injector != null) {
          instance = new PrioritizableNetworkFetchOperation(NetworkFetchOperation.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Override
  public final ListenableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>> execute(
      Object unused, PrioritizableNetworkFetchOperation$Payload payload, Priority priority) {
    SettableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>> result = SettableFuture.create();
    synchronized (this) {
      waiting.add(new PendingFetch(payload, priority, submitted++, result));
    }
    // Called outside the lock. With four already running, the new fetch just stays queued until
    // one of them completes.
    startWaitingFetches();
    return result;
  }

  private void startWaitingFetches() {
    while (true) {
      PendingFetch next;
      synchronized (this) {
        if (running >= MAX_RUNNING_FETCHES || waiting.isEmpty()) {
          return;
        }
        next = waiting.poll();
        // A fetch cancelled while queued is dropped here without taking a slot. The continue
        // re-checks the limits under a fresh lock.
        if (next.result.isCancelled()) {
          continue;
        }
        // The slot is reserved before the lock is released, so concurrent callers can never start
        // more than four.
        running++;
      }
      ListenableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>> fetch =
          networkFetchOperation.execute(null, next.payload, next.priority);
      next.result.setFuture(fetch);
      // directExecutor runs the listener on the thread that completes the fetch, or at once if it
      // has already completed, freeing the slot and draining the queue again.
      fetch.addListener(new Runnable() {
        @Override
        public void run() {
          synchronized (PrioritizableNetworkFetchOperation.this) {
            running--;
          }
          startWaitingFetches();
        }
      }, MoreExecutors.directExecutor());
    }
  }

  private static class PendingFetch implements Comparable<PendingFetch> {
    final NetworkFetchOperation$Payload payload;
    final Priority priority;
    final long order;
    final SettableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>> result;

    PendingFetch(
        NetworkFetchOperation$Payload payload,
        Priority priority,
        long order,
        SettableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>> result) {
      this.payload = payload;
      this.priority = priority;
      this.order = order;
      this.result = result;
    }

    @Override
    public int compareTo(PendingFetch other) {
      if (priority != other.priority) {
        // Reversed comparison: the Priority later in natural order compares as smaller, so the
        // min-first PriorityQueue polls it first.
        return other.priority.compareTo(priority);
      }
      // Equal priorities fall back to arrival order, so order 3 polls before order 7. The
      // three-way comparison avoids narrowing a long difference to int.
      return order < other.order ? -1 : (order == other.order ? 0 : 1);
    }
  }
}
