/*
 * Tracks comment posts in flight in one process-wide instance. Two maps keyed by request id hold
 * the shared state: the stored posts and the number of puts each request has seen. put stores a
 * post and stamps its retry count, get and remove read or drop the post, and putResult ends the
 * request. Every method locks the instance, so the two maps always change together.
 */
package com.facebook.ufiservices.cache;

import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Keeps each comment that is being posted under its request id until the server accepts it, so
 * that a failed post can be retried. Putting a request again counts as a retry of it.
 */
public class PendingFeedbackCache {
  private static final PendingFeedbackCache INSTANCE = new PendingFeedbackCache();

  private final Map<String, PendingFeedback> pendingByRequestId = Maps.newHashMap();
  private final Map<String, Integer> attemptsByRequestId = Maps.newHashMap();

  PendingFeedbackCache() {
  }

  /** There is one cache for the process, shared by every view that posts comments. */
  public static PendingFeedbackCache getInstance() {
    return INSTANCE;
  }

  public final synchronized void put(String requestId, PendingFeedback pendingFeedback) {
    Integer attempts = attemptsByRequestId.get(requestId);
    // No count means a first attempt. The first put of "r1" stamps 0 and stores 1; the next put
    // stamps 1 and stores 2.
    int earlierAttempts = attempts == null ? 0 : attempts;
    pendingFeedback.setRetryCount(earlierAttempts);
    attemptsByRequestId.put(requestId, earlierAttempts + 1);
    // A later put under the same id replaces the post stored before.
    pendingByRequestId.put(requestId, pendingFeedback);
  }

  @Nullable
  public final synchronized PendingFeedback get(String requestId) {
    return pendingByRequestId.get(requestId);
  }

  /** Drops the pending comment; the request's attempts stay counted for a retry. */
  public final synchronized void remove(String requestId) {
    pendingByRequestId.remove(requestId);
  }

  /** The server accepted the request: it is no longer pending and its attempts are forgotten. */
  public final synchronized void putResult(String requestId, @Nullable Object result) {
    pendingByRequestId.remove(requestId);
    attemptsByRequestId.remove(requestId);
  }
}
