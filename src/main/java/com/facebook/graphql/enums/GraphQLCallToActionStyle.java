/*
 * Parses a call-to-action style string into one of four styles, with a fallback for anything
 * unknown.
 */
package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * A GraphQL enum as the server writes it; a value that the app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLCallToActionStyle {
  BUTTON_WITH_ICON_ONLY,
  BUTTON_WITH_TEXT_ONLY,
  HIDE_FROM_FEED,
  SHOW_SPONSORSHIP,
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  @JsonCreator
  public static GraphQLCallToActionStyle fromString(String value) {
    if (value != null) {
      for (GraphQLCallToActionStyle candidate : values()) {
        // "hide_from_feed" matches HIDE_FROM_FEED, but a different spelling such as
        // "hide-from-feed" still falls back.
        if (candidate.name().equalsIgnoreCase(value)) {
          return candidate;
        }
      }
    }
    return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }
}
