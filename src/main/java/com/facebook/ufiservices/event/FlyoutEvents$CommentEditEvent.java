/*
 * Carries the comment the viewer chose to edit. It is set once in the constructor and never
 * changed.
 */
package com.facebook.ufiservices.event;

import com.facebook.graphql.model.GraphQLComment;

/**
 * Posted when the viewer chooses to edit a comment.
 */
public class FlyoutEvents$CommentEditEvent extends FlyoutEvent {
  public final GraphQLComment comment;

  public FlyoutEvents$CommentEditEvent(GraphQLComment comment) {
    this.comment = comment;
  }
}
