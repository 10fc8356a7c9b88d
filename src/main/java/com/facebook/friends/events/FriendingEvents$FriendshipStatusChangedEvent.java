/*
 * Immutable value carrying a user id and that user's new status to subscribers.
 */
package com.facebook.friends.events;

import com.facebook.content.event.FbEvent;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * Posted on the FriendingEventBus when the viewer's friendship with a user changes.
 */
public class FriendingEvents$FriendshipStatusChangedEvent implements FbEvent {
  /**
   * Raw numeric id, unlike FriendshipStatusCache, which keys by its string form.
   */
  public final long userId;
  public final GraphQLFriendshipStatus friendshipStatus;

  public FriendingEvents$FriendshipStatusChangedEvent(long userId, GraphQLFriendshipStatus friendshipStatus) {
    this.userId = userId;
    this.friendshipStatus = friendshipStatus;
  }
}
