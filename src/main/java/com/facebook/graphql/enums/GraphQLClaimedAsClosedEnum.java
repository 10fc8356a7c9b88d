/*
 * Parses a claimed-as-closed value. With only the fallback declared, fromString always returns
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * A GraphQL enum as the server writes it; a value that the app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLClaimedAsClosedEnum {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  /**
   * Marked for Jackson, so a JSON string becomes an instance through this lookup rather than
   * through the enum's name alone.
   */
  @JsonCreator
  public static GraphQLClaimedAsClosedEnum fromString(String value) {
    if (value != null) {
      for (GraphQLClaimedAsClosedEnum candidate : values()) {
        if (candidate.name().equalsIgnoreCase(value)) {
          return candidate;
        }
      }
    }
    return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }
}
