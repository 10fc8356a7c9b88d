/*
 * Carries the edited comment whose history the viewer opened. It is set once in the constructor
 * and never changed.
 */
package com.facebook.ufiservices.event;

import com.facebook.graphql.model.GraphQLComment;

/**
 * Posted when the viewer opens the edit history of an edited comment.
 */
public class FlyoutEvents$OpenCommentEditHistoryEvent extends FlyoutEvent {
  public final GraphQLComment comment;

  public FlyoutEvents$OpenCommentEditHistoryEvent(GraphQLComment comment) {
    this.comment = comment;
  }
}
