/*
 * Carries the comment fetched again after an edit. BaseUFIFragment$10 posts it only when the fetch
 * returns a non-null comment and the fragment is not destroyed.
 */
package com.facebook.ufiservices.event;

import com.facebook.graphql.model.GraphQLComment;

/**
 * Posted when an edited comment has been fetched again from the server.
 */
public class FlyoutEvents$EditedCommentFetchFinishedEvent extends FlyoutEvent {
  public final GraphQLComment comment;

  public FlyoutEvents$EditedCommentFetchFinishedEvent(GraphQLComment comment) {
    this.comment = comment;
  }
}
