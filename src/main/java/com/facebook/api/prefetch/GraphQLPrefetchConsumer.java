/*
 * Runs at most one fetch per consumer: each fetch call first cancels the previous attempt, and
 * inFlight always points at the newest attempt. A failed first attempt starts the retry only while
 * it is still current, so a superseded or cancelled fetch never retries. Callbacks run on the
 * given executor.
 */
package com.facebook.api.prefetch;

import com.google.common.base.Function;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Fetches a model by id through its policy for one screen. The first answer goes to the result
 * callback; when that attempt fails, the fetch is tried once more and the retry's answer (or
 * error) goes to the retry callback. cancel() drops whatever is still in flight.
 */
public class GraphQLPrefetchConsumer {
  private final GraphQLPrefetchPolicy policy;
  /**
   * The newest attempt, first or retry, or null after cancel; read and written under this object's
   * lock.
   */
  @Nullable private ListenableFuture<?> inFlight;

  public GraphQLPrefetchConsumer(GraphQLPrefetchPolicy policy) {
    this.policy = policy;
  }

  public final synchronized void fetch(final String id,
      final FutureCallback<GraphQLPrefetchResult> retryCallback,
      final FutureCallback<GraphQLPrefetchResult> resultCallback,
      final Executor executor) {
    cancel();
    final ListenableFuture<GraphQLPrefetchResult> first = start(id);
    inFlight = first;
    Futures.addCallback(first, new FutureCallback<GraphQLPrefetchResult>() {
      @Override
      public void onSuccess(@Nullable GraphQLPrefetchResult result) {
        resultCallback.onSuccess(result);
      }

      @Override
      public void onFailure(Throwable throwable) {
        // A cancelled future reports here as a failure; it is dropped without calling either
        // callback.
        if (first.isCancelled()) {
          return;
        }
        ListenableFuture<GraphQLPrefetchResult> retry;
        synchronized (GraphQLPrefetchConsumer.this) {
          // Checked under the lock, because fetch or cancel may have replaced or cleared inFlight
          // after this attempt failed.
          if (inFlight != first) {
            return;
          }
          retry = start(id);
          inFlight = retry;
        }
        // retryCallback receives the retry's success or failure, including a CancellationException
        // if the retry is later cancelled.
        Futures.addCallback(retry, retryCallback, executor);
      }
    }, executor);
  }

  public final synchronized void cancel() {
    if (inFlight != null) {
      inFlight.cancel(true);
      inFlight = null;
    }
  }

  private ListenableFuture<GraphQLPrefetchResult> start(String id) {
    // Wraps whatever the policy's future yields, null included, in a GraphQLPrefetchResult on the
    // completing thread.
    return Futures.transform(policy.fetch(id), new Function<Object, GraphQLPrefetchResult>() {
      @Override
      public GraphQLPrefetchResult apply(@Nullable Object model) {
        return new GraphQLPrefetchResult(model);
      }
    }, MoreExecutors.directExecutor());
  }
}
