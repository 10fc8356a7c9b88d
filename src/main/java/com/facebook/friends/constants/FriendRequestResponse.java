/*
 * Two constants; their declaration order fixes each one's ordinal value.
 */
package com.facebook.friends.constants;

/**
 * The viewer's answer to a friend request received.
 */
public enum FriendRequestResponse {
  CONFIRMED,
  REJECTED
}
