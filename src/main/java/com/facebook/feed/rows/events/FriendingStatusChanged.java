/*
 * Holds a user id and the new status, both public and final; the key is the id as a Long.
 */
package com.facebook.feed.rows.events;

import com.facebook.feed.rows.core.events.KeyedEvent;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;

/**
 * Posted when the viewer's friendship with a user changes; rows showing that user subscribe with
 * the user's id.
 */
public class FriendingStatusChanged implements KeyedEvent<Long> {
  public final long userId;
  public final GraphQLFriendshipStatus friendshipStatus;

  public FriendingStatusChanged(long userId, GraphQLFriendshipStatus friendshipStatus) {
    this.userId = userId;
    this.friendshipStatus = friendshipStatus;
  }

  @Override
  public final Long getKey() {
    // Autoboxes the primitive id into a Long key on each call.
    return userId;
  }
}
