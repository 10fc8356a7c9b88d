/*
 * Carries only the id of a fetch for which no request was made, exposed through getRequestId.
 */
package com.facebook.reaction.event;

/**
 * Event emitted when no request made.
 */
public class ReactionFetchEvents$ReactionEmptyRequestEvent implements ReactionEvent {
  private String requestId;

  public ReactionFetchEvents$ReactionEmptyRequestEvent(String requestId) {
    this.requestId = requestId;
  }

  public final String getRequestId() {
    return requestId;
  }
}
