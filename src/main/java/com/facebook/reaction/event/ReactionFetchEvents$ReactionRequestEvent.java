package com.facebook.reaction.event;

/**
 * Event emitted when a new request is made.
 */
public class ReactionFetchEvents$ReactionRequestEvent implements ReactionEvent {
  private String requestId;

  /**
   * Carries only the id of the newly issued request.
   */
  public ReactionFetchEvents$ReactionRequestEvent(String requestId) {
    this.requestId = requestId;
  }

  public final String getRequestId() {
    return requestId;
  }
}
