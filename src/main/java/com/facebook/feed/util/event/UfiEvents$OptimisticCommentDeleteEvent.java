/*
 * Carries only the request id of the dropped failed comment, in one final field set by the
 * constructor.
 */
package com.facebook.feed.util.event;

/**
 * The viewer dropped the comment that failed to post under this request id.
 */
public class UfiEvents$OptimisticCommentDeleteEvent extends FeedEvent {
  public final String requestId;

  public UfiEvents$OptimisticCommentDeleteEvent(String requestId) {
    this.requestId = requestId;
  }
}
