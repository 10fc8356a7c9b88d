/*
 * Executes the blue service operations sent to the page topics queue. handleOperation compares the
 * operation type with FETCH_PAGE_TOPICS, runs FetchPageTopicsMethod directly through the
 * SingleMethodRunner and wraps the returned FetchPageTopicsResult as a success; any other type is
 * rejected.
 */
package com.facebook.places.pagetopics;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.InjectorLike;

/** Runs the page topics queue: FetchPageTopics fetches every page category from the server. */
public class PageTopicsServiceHandler implements BlueServiceHandler {
  /**
   * PageTopicsModule registers this operation type, and FetchPageTopicsRunner starts its operation
   * with the same string.
   */
  public static final String FETCH_PAGE_TOPICS = "FetchPageTopics";

  private final SingleMethodRunner methodRunner;

  public PageTopicsServiceHandler(SingleMethodRunner methodRunner) {
    this.methodRunner = methodRunner;
  }

  public static PageTopicsServiceHandler getInstance(InjectorLike injector) {
    return new PageTopicsServiceHandler(SingleMethodRunnerImpl.getInstance(injector));
  }

  @Override
  public final OperationResult handleOperation(OperationParams params) {
    if (FETCH_PAGE_TOPICS.equals(params.getType())) {
      // The method takes Void parameters, so null is passed.
      return OperationResult.forSuccess(methodRunner.run(new FetchPageTopicsMethod(), null));
    }
    throw new IllegalArgumentException("Unknown type: " + params.getType());
  }
}
