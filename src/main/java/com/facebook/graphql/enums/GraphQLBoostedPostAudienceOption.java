/*
 * Reads a boosted post audience option. Only "grouper", in any case, maps to GROUPER.
 */
package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * A GraphQL enum as the server writes it; a value that the app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLBoostedPostAudienceOption {
  GROUPER,
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  @JsonCreator
  public static GraphQLBoostedPostAudienceOption fromString(String value) {
    if (value != null) {
      for (GraphQLBoostedPostAudienceOption candidate : values()) {
        if (candidate.name().equalsIgnoreCase(value)) {
          return candidate;
        }
      }
    }
    // Anything else, null included, ends here as the fallback value.
    return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }
}
