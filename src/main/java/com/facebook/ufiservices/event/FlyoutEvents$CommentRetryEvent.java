/*
 * Carries the failed comment the viewer wants posted again. It is set once in the constructor and
 * never changed.
 */
package com.facebook.ufiservices.event;

import com.facebook.graphql.model.GraphQLComment;

/**
 * Posted when the viewer retries posting a comment that failed.
 */
public class FlyoutEvents$CommentRetryEvent extends FlyoutEvent {
  public final GraphQLComment comment;

  public FlyoutEvents$CommentRetryEvent(GraphQLComment comment) {
    this.comment = comment;
  }
}
