/*
 * Parses attribute names case-insensitively, with UNKNOWN for anything unmatched.
 */
package com.facebook.quickpromotion.model;

import javax.annotation.Nullable;

/**
 * An attribute of a quick promotion; one the app does not know reads as UNKNOWN.
 */
public enum QuickPromotionDefinition$Attribute {
  IS_UNCANCELABLE,
  UNKNOWN;

  public static QuickPromotionDefinition$Attribute fromString(@Nullable String value) {
    for (QuickPromotionDefinition$Attribute attribute : values()) {
      // "is_uncancelable" gives IS_UNCANCELABLE; null never equals a name, so it gives UNKNOWN.
      if (attribute.name().equalsIgnoreCase(value)) {
        return attribute;
      }
    }
    return UNKNOWN;
  }
}
