/*
 * Carries only the comment the viewer asked to delete. It is set once in the constructor and never
 * changed.
 */
package com.facebook.ufiservices.event;

import com.facebook.graphql.model.GraphQLComment;

/**
 * Posted when the viewer chooses to delete a comment.
 */
public class FlyoutEvents$CommentDeleteEvent extends FlyoutEvent {
  public final GraphQLComment comment;

  public FlyoutEvents$CommentDeleteEvent(GraphQLComment comment) {
    this.comment = comment;
  }
}
