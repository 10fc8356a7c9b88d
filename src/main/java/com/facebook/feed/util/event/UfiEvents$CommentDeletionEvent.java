/*
 * Holds the comment to delete in a final field, set once by the constructor and never checked for
 * null.
 */
package com.facebook.feed.util.event;

import com.facebook.graphql.model.GraphQLComment;

/**
 * The user asked to delete the comment.
 */
public class UfiEvents$CommentDeletionEvent extends FeedEvent {
  public final GraphQLComment comment;

  public UfiEvents$CommentDeletionEvent(GraphQLComment comment) {
    this.comment = comment;
  }
}
