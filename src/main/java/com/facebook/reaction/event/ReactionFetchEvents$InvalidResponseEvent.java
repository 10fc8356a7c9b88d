package com.facebook.reaction.event;

/**
 * Event emitted when protocol response is successfully received but the data is invalid.
 */
public class ReactionFetchEvents$InvalidResponseEvent implements ReactionEvent {
  private final String response;
  private final String requestTag;

  /**
   * Holds the raw response alongside the tag of the request that produced it.
   */
  public ReactionFetchEvents$InvalidResponseEvent(String response, String requestTag) {
    this.response = response;
    this.requestTag = requestTag;
  }

  public final String getResponse() {
    return response;
  }

  public final String getRequestTag() {
    return requestTag;
  }
}
