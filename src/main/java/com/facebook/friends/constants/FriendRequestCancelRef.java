/*
 * Single constant; CancelFriendRequestMethod sends its lowercase name, "feed", as ref.
 */
package com.facebook.friends.constants;

/**
 * The surface from which a sent friend request was cancelled, sent along with the cancellation.
 */
public enum FriendRequestCancelRef {
  FEED
}
