/*
 * Queues prefetch requests and runs them through the policy one at a time. prefetch adds a request
 * and calls fetchNext, and each finished fetch, success or failure alike, clears fetching and
 * calls fetchNext again until the queue is empty. The lock covers only the queue and flags, while
 * policy.fetch runs outside it.
 */
package com.facebook.api.prefetch;

import com.google.common.collect.Sets;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.PriorityQueue;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Fetches models by id through its policy ahead of their use (the policy's fetch fills the cache
 * the screen reads later): one fetch at a time, the highest priority first, then the earliest asked;
 * an id already asked for is not fetched again.
 */
public class GraphQLPrefetcher {
  private final GraphQLPrefetchPolicy policy;
  private final PriorityQueue<Request> pending = new PriorityQueue<Request>();
  /**
   * Every id ever queued; never cleared, so an id whose fetch failed is not queued again.
   */
  private final Set<String> requestedIds = Sets.newHashSet();
  /**
   * Ties between equal priorities are broken by this counter, which grows with each accepted
   * request.
   */
  private long sequence;
  /**
   * True from polling a request until its future completes; it stops a second fetch from starting
   * meanwhile.
   */
  private boolean fetching;

  public GraphQLPrefetcher(GraphQLPrefetchPolicy policy) {
    this.policy = policy;
  }

  public final void prefetch(GraphQLPrefetchPriority priority, String id) {
    synchronized (this) {
      if (id == null || !requestedIds.add(id)) {
        return;
      }
      pending.add(new Request(priority, sequence++, id));
    }
    fetchNext();
  }

  private void fetchNext() {
    Request next;
    synchronized (this) {
      if (fetching || pending.isEmpty()) {
        return;
      }
      fetching = true;
      next = pending.poll();
    }
    ListenableFuture<?> future = policy.fetch(next.id);
    // With directExecutor, a future that is already done runs onFetchDone on this thread before
    // addCallback returns, starting the next fetch at once.
    Futures.addCallback(future, new FutureCallback<Object>() {
      @Override
      public void onSuccess(@Nullable Object result) {
        onFetchDone();
      }

      @Override
      public void onFailure(Throwable t) {
        onFetchDone();
      }
    }, MoreExecutors.directExecutor());
  }

  private void onFetchDone() {
    synchronized (this) {
      fetching = false;
    }
    fetchNext();
  }

  private static final class Request implements Comparable<Request> {
    final GraphQLPrefetchPriority priority;
    final long order;
    final String id;

    Request(GraphQLPrefetchPriority priority, long order, String id) {
      this.priority = priority;
      this.order = order;
      this.id = id;
    }

    @Override
    public int compareTo(Request other) {
      // The arguments are swapped, so a higher ordinal sorts first: HIGH (2) against LOW (1) gives
      // LOW.compareTo(HIGH) = -1, which puts HIGH ahead.
      int byPriority = other.priority.compareTo(priority);
      return byPriority != 0 ? byPriority : Long.compare(order, other.order);
    }
  }
}
