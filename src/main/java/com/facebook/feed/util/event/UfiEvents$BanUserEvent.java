/*
 * Pairs the id of the user to ban with the comment to remove; both fields are final and stored by
 * the constructor without checks.
 */
package com.facebook.feed.util.event;

import com.facebook.graphql.model.GraphQLComment;

/**
 * The viewer (an admin) asked to ban the comment's author and remove the comment.
 */
public class UfiEvents$BanUserEvent extends FeedEvent {
  public final String userId;
  public final GraphQLComment comment;

  public UfiEvents$BanUserEvent(String userId, GraphQLComment comment) {
    this.userId = userId;
    this.comment = comment;
  }
}
