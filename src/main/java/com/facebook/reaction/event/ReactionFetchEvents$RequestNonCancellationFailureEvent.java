/*
 * Immutable event holding the Throwable from a failed request and that request's id. Both are
 * fixed at construction and returned unchanged by the getters.
 */
package com.facebook.reaction.event;

/**
 * Event emitted when request failed.
 */
public class ReactionFetchEvents$RequestNonCancellationFailureEvent implements ReactionEvent {
  private final Throwable failure;
  private final String requestId;

  public ReactionFetchEvents$RequestNonCancellationFailureEvent(
      Throwable failure,
      String requestId) {
    this.failure = failure;
    this.requestId = requestId;
  }

  public final Throwable getFailure() {
    return failure;
  }

  public final String getRequestId() {
    return requestId;
  }
}
