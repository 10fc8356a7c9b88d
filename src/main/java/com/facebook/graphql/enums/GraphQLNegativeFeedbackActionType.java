/*
 * Converts a server string into one of five feedback actions by comparing it, ignoring case, with
 * each constant's name. Null or unmatched text gets the shared catch-all.
 */
package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * A GraphQL enum as the server writes it; a value that the app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLNegativeFeedbackActionType {
  DONT_LIKE,
  HIDE_FROM_TIMELINE,
  NEWSFEED_SETTINGS,
  RESOLVE_PROBLEM,
  UNTAG,
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  @JsonCreator
  public static GraphQLNegativeFeedbackActionType fromString(String value) {
    if (value != null) {
      // values() is scanned in declaration order, so "hide_from_timeline" matches
      // HIDE_FROM_TIMELINE.
      for (GraphQLNegativeFeedbackActionType candidate : values()) {
        if (candidate.name().equalsIgnoreCase(value)) {
          return candidate;
        }
      }
    }
    return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }
}
