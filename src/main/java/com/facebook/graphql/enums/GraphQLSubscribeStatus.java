/*
 * Turns server text into one of three subscribe states by comparing it, ignoring case, with each
 * constant's name. Null or unmatched text gives the catch-all.
 */
package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * A GraphQL enum as the server writes it; a value that the app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLSubscribeStatus {
  CANNOT_SUBSCRIBE,
  CAN_SUBSCRIBE,
  IS_SUBSCRIBED,
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  @JsonCreator
  public static GraphQLSubscribeStatus fromString(String value) {
    if (value != null) {
      // Whole names must match, so "can_subscribe" gives CAN_SUBSCRIBE and never CANNOT_SUBSCRIBE.
      for (GraphQLSubscribeStatus candidate : values()) {
        if (candidate.name().equalsIgnoreCase(value)) {
          return candidate;
        }
      }
    }
    return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }
}
