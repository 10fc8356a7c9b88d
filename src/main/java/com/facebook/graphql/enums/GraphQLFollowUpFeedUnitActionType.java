/*
 * Reads a follow-up feed unit action type. Only VIDEO_PLAY is recognized; everything else becomes
 * the fallback.
 */
package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * A GraphQL enum as the server writes it; a value that the app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLFollowUpFeedUnitActionType {
  VIDEO_PLAY,
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  @JsonCreator
  public static GraphQLFollowUpFeedUnitActionType fromString(String value) {
    if (value != null) {
      for (GraphQLFollowUpFeedUnitActionType candidate : values()) {
        if (candidate.name().equalsIgnoreCase(value)) {
          // "video_play" and "VIDEO_PLAY" both return VIDEO_PLAY, because names are compared
          // ignoring case.
          return candidate;
        }
      }
    }
    return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }
}
