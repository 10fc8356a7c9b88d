/*
 * Single constant, which FriendingButtonController passes whenever it sends a request.
 */
package com.facebook.friends.constants;

/**
 * How the viewer came across the person that a friend request goes to.
 */
public enum FriendRequestHowFound {
  NEWSFEED
}
