/*
 * Wraps the pending input entry that was posted, not a GraphQLComment; the constructor stores that
 * reference unchanged in a final field.
 */
package com.facebook.feed.util.event;

import com.facebook.ufiservices.cache.PendingCommentInputEntry;

/**
 * The user posted the comment that was being written.
 */
public class UfiEvents$CommentPostEvent extends FeedEvent {
  public final PendingCommentInputEntry comment;

  public UfiEvents$CommentPostEvent(PendingCommentInputEntry comment) {
    this.comment = comment;
  }
}
