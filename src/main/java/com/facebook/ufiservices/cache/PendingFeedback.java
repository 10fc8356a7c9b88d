/*
 * Bundles a comment post in flight with the retry count that PendingFeedbackCache stamps on it;
 * everything except that count is fixed at construction.
 */
package com.facebook.ufiservices.cache;

import com.facebook.graphql.model.GraphQLComment;

/**
 * A comment being posted: the request that posts it, what the user entered, the optimistic
 * comment shown meanwhile, and how many earlier attempts of the same request there were.
 */
public class PendingFeedback {
  private final String requestId;
  private final PendingCommentInputEntry inputEntry;
  private final GraphQLComment optimisticComment;
  /**
   * Starts at 0 and is written only through the package-private setter, which
   * PendingFeedbackCache.put calls with the number of earlier puts under the same request id.
   */
  private int retryCount;

  public PendingFeedback(
      String requestId, PendingCommentInputEntry inputEntry, GraphQLComment optimisticComment) {
    this.requestId = requestId;
    this.inputEntry = inputEntry;
    this.optimisticComment = optimisticComment;
  }

  public final String getRequestId() {
    return requestId;
  }

  public final PendingCommentInputEntry getInputEntry() {
    return inputEntry;
  }

  public final GraphQLComment getOptimisticComment() {
    return optimisticComment;
  }

  public final int getRetryCount() {
    return retryCount;
  }

  final void setRetryCount(int retryCount) {
    this.retryCount = retryCount;
  }
}
