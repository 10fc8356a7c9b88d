/*
 * Two surface constants; their declaration order fixes each one's ordinal value.
 */
package com.facebook.friends.constants;

/**
 * The surface from which a friend request was sent, sent along with the request.
 */
public enum FriendRequestMakeRef {
  FEED,
  ENTITY_CARDS
}
