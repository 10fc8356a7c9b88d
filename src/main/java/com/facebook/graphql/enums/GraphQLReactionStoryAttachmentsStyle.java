/*
 * Maps server text onto this enum. It has only the catch-all constant, so every input, null
 * included, yields UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * A GraphQL enum as the server writes it; a value that the app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLReactionStoryAttachmentsStyle {
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  @JsonCreator
  public static GraphQLReactionStoryAttachmentsStyle fromString(String value) {
    if (value != null) {
      // Only the catch-all's name can match here, without regard to case.
      for (GraphQLReactionStoryAttachmentsStyle candidate : values()) {
        if (candidate.name().equalsIgnoreCase(value)) {
          return candidate;
        }
      }
    }
    return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }
}
