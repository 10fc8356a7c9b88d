/*
 * Converts server text into one of fourteen privacy option kinds by comparing it, ignoring case,
 * with each constant's name. Null or unmatched text gives the catch-all. Icon names reach the same
 * lookup through fromIconName.
 */
package com.facebook.graphql.enums;

import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * A GraphQL enum as the server writes it; a value that the app does not know reads as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public enum GraphQLPrivacyOptionType {
  ACQUAINTANCES,
  CLOSE_FRIENDS,
  CUSTOM,
  EVERYONE,
  FACEBOOK,
  FAMILY_LIST,
  FRIENDS,
  FRIENDS_EXCEPT_ACQUAINTANCES,
  FRIENDS_OF_FRIENDS,
  GENERIC_LIST,
  LOCATION_LIST,
  ONLY_ME,
  SCHOOL_LIST,
  WORK_LIST,
  UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  @JsonCreator
  public static GraphQLPrivacyOptionType fromString(String value) {
    if (value != null) {
      // The whole name must match, so "friends" gives FRIENDS and never FRIENDS_OF_FRIENDS.
      for (GraphQLPrivacyOptionType candidate : values()) {
        if (candidate.name().equalsIgnoreCase(value)) {
          return candidate;
        }
      }
    }
    return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }

  /**
   * The type that a privacy icon's image name stands for, e.g. "friends" for FRIENDS.
   */
  public static GraphQLPrivacyOptionType fromIconName(String iconName) {
    // The call only delegates, so "only_me" gives ONLY_ME. An icon name that differs from every
    // constant name in more than case yields UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
    return fromString(iconName);
  }
}
