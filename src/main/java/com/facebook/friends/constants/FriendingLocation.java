/*
 * FriendingButtonController receives one of these with each button click.
 */
package com.facebook.friends.constants;

/**
 * The place in the app from which a friending action was taken, logged with the action.
 */
public enum FriendingLocation {
  FEED_FRIENDABLE_HEADER,
  ENTITY_CARDS
}
