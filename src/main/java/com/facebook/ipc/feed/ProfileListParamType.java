/*
 * Enumerates the sources a profile list can be filled from.
 */
package com.facebook.ipc.feed;

/**
 * Which people a profile list shows: the likers or viewers of a feedback, or a given list of
 * profiles.
 */
public enum ProfileListParamType {
  LIKERS_FOR_FEEDBACK_ID,
  SEEN_BY_FOR_FEEDBACK_ID,
  PROFILES
}
