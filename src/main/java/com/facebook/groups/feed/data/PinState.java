/*
 * The pin controller compares an event's state to its bound state by identity.
 */
package com.facebook.groups.feed.data;

/**
 * Whether a post is to be pinned to the top of its group's feed or unpinned from it.
 */
public enum PinState {
  Pin,
  Unpin
}
