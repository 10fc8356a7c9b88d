/*
 * Identifies the failed comment only by its request id string, stored unchanged in one final
 * field.
 */
package com.facebook.feed.util.event;

/**
 * The viewer asked to post again the comment that failed to post under this request id.
 */
public class UfiEvents$CommentRetryEvent extends FeedEvent {
  public final String requestId;

  public UfiEvents$CommentRetryEvent(String requestId) {
    this.requestId = requestId;
  }
}
