/*
 * Immutable event pairing a fetched ReactionQueryFragment with the id of the request it answers
 * and the fetch duration in milliseconds. All three are fixed in the constructor and only read
 * back.
 */
package com.facebook.reaction.event;

import com.facebook.reaction.protocol.graphql.FetchReactionGraphQLInterfaces$ReactionQueryFragment;

/**
 * Event emitted when successfully fetched model from service.
 */
public class ReactionFetchEvents$ReactionResultEvent implements ReactionEvent {
  private final long durationMs;
  private final FetchReactionGraphQLInterfaces$ReactionQueryFragment fragment;
  private final String requestId;

  /**
   * Argument order is fragment, requestId, durationMs, which differs from the field order; callers
   * must pass the duration last.
   */
  public ReactionFetchEvents$ReactionResultEvent(
      FetchReactionGraphQLInterfaces$ReactionQueryFragment fragment,
      String requestId,
      long durationMs) {
    this.durationMs = durationMs;
    this.fragment = fragment;
    this.requestId = requestId;
  }

  public final long getDurationMs() {
    return durationMs;
  }

  public final FetchReactionGraphQLInterfaces$ReactionQueryFragment getFragment() {
    return fragment;
  }

  public final String getRequestId() {
    return requestId;
  }
}
