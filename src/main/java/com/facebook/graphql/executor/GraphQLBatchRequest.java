/*
 * Holds GraphQL requests, each paired by index with a subject for its result. add and
 * addAndGetFuture append a pair and hand back an Observable or a future. The package-level run
 * later asks the executor for each result in insertion order and pushes it, or the exception
 * thrown, into the matching subject. Adding and running both lock the object, so the two lists
 * stay aligned.
 */
package com.facebook.graphql.executor;

import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.subjects.ReplaySubject;

/**
 * Requests that the executor runs together, in the order they were added; each delivers its own
 * result (or error) to whoever observes it, even when observed after the result came.
 */
public class GraphQLBatchRequest {
  private final List<GraphQLRequest<?>> requests = Lists.newArrayList();
  /**
   * Entry i here belongs to request i in requests; run and deliver rely on that pairing.
   */
  private final List<ReplaySubject<?>> results = Lists.newArrayList();

  public final synchronized <T> Observable<GraphQLResult<T>> add(GraphQLRequest<T> request) {
    // A ReplaySubject keeps everything it was sent, so a subscriber that arrives after run still
    // gets the result.
    ReplaySubject<GraphQLResult<T>> result = ReplaySubject.create();
    this.requests.add(request);
    this.results.add(result);
    return result;
  }

  public final <T> ListenableFuture<GraphQLResult<T>> addAndGetFuture(GraphQLRequest<T> request) {
    final SettableFuture<GraphQLResult<T>> future = SettableFuture.create();
    // Subscribing right away ties the Observable to the future. The one onNext sets the value, and
    // onError sets the exception instead.
    add(request).subscribe(new Observer<GraphQLResult<T>>() {
      @Override
      public void onNext(GraphQLResult<T> result) {
        future.set(result);
      }

      @Override
      public void onError(Throwable e) {
        future.setException(e);
      }

      // Nothing is left to do here, because onNext has already set the future.
      @Override
      public void onCompleted() {
      }
    });
    return future;
  }

  /**
   * Runs every request through the executor and hands each result to its observers.
   */
  final synchronized void run(GraphQLQueryExecutor executor) {
    for (int i = 0; i < this.requests.size(); i++) {
      deliver(executor, this.requests.get(i), this.results.get(i));
    }
  }

  @SuppressWarnings("unchecked")
  private static <T> void deliver(GraphQLQueryExecutor executor, GraphQLRequest<T> request, ReplaySubject<?> subject) {
    // The cast holds because add stored a subject of the same T as the request at that index.
    ReplaySubject<GraphQLResult<T>> result = (ReplaySubject<GraphQLResult<T>>) subject;
    GraphQLResult<T> answer;
    try {
      answer = executor.run(request);
    } catch (Exception e) {
      // A failure reaches only this request's subject, and the loop in run goes on to the next
      // request.
      result.onError(e);
      return;
    }
    // onNext comes before onCompleted. A subject that has completed ignores later values, so the
    // other order would lose the result.
    result.onNext(answer);
    result.onCompleted();
  }
}
