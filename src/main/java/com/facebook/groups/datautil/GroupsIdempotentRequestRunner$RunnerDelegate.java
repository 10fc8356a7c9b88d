package com.facebook.groups.datautil;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Starts one run of a GroupsIdempotentRequestRunner's request.
 */
public interface GroupsIdempotentRequestRunner$RunnerDelegate<ResultType> {
  /**
   * The request's future, or null when there is nothing to request this time.
   */
  ListenableFuture<ResultType> startRequest();
}
