/*
 * Carries the user to ban and the comment that prompted it. Both are final and set only in the
 * constructor, so every subscriber sees the same pair.
 */
package com.facebook.ufiservices.event;

import com.facebook.graphql.model.GraphQLComment;

/**
 * Posted when the viewer chooses to ban the author of a comment from where it was posted.
 */
public class FlyoutEvents$BanUserEvent extends FlyoutEvent {
  public final String userId;
  public final GraphQLComment comment;

  public FlyoutEvents$BanUserEvent(String userId, GraphQLComment comment) {
    this.userId = userId;
    this.comment = comment;
  }
}
