/*
 * Holds the comment to edit in one final field, which the constructor sets without any null check.
 */
package com.facebook.feed.util.event;

import com.facebook.graphql.model.GraphQLComment;

/**
 * The user asked to edit the comment.
 */
public class UfiEvents$CommentEditEvent extends FeedEvent {
  public final GraphQLComment comment;

  public UfiEvents$CommentEditEvent(GraphQLComment comment) {
    this.comment = comment;
  }
}
