/*
 * Maps a friendship status string to one of five states, or to the fallback for null or unknown
 * text.
 */
package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * A GraphQL enum as the server writes it; a value that the app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLFriendshipStatus {
  ARE_FRIENDS,
  CANNOT_REQUEST,
  /**
   * "can_request" matches only CAN_REQUEST, even though CANNOT_REQUEST is scanned first, because
   * equalsIgnoreCase compares whole names.
   */
  CAN_REQUEST,
  INCOMING_REQUEST,
  OUTGOING_REQUEST,
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  @JsonCreator
  public static GraphQLFriendshipStatus fromString(String value) {
    if (value != null) {
      for (GraphQLFriendshipStatus candidate : values()) {
        if (candidate.name().equalsIgnoreCase(value)) {
          return candidate;
        }
      }
    }
    return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }
}
