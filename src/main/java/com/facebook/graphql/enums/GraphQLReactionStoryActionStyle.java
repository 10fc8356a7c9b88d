/*
 * Turns server text into one of eleven story action styles by comparing it, ignoring case, with
 * each constant's name. Null or unmatched text falls back to the catch-all.
 */
package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * A GraphQL enum as the server writes it; a value that the app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLReactionStoryActionStyle {
  CHECK_IN,
  SEE_ALL_FEED_STORIES,
  SEE_ALL_PROFILES,
  SEE_ALL_RATINGS,
  SEE_APPS,
  VIEW_GROUP,
  VIEW_NEARBY_FRIENDS,
  VIEW_NEARBY_FRIENDS_NUX,
  VIEW_PROFILE,
  VIEW_STORY,
  WRITE_REVIEW,
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  @JsonCreator
  public static GraphQLReactionStoryActionStyle fromString(String value) {
    if (value != null) {
      // Names are matched whole, so "view_nearby_friends" gives VIEW_NEARBY_FRIENDS and not
      // VIEW_NEARBY_FRIENDS_NUX.
      for (GraphQLReactionStoryActionStyle candidate : values()) {
        if (candidate.name().equalsIgnoreCase(value)) {
          return candidate;
        }
      }
    }
    return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }
}
