/*
 * Only UNKNOWN is declared, so fromString returns UNKNOWN for every input, by a match on "unknown"
 * or as the fallback for null and any other text.
 */
package com.facebook.quickpromotion.model;

import javax.annotation.Nullable;

/**
 * The template a quick promotion is shown with; one the app does not know reads as UNKNOWN (the
 * controllers' supported sets name the ones they show).
 */
public enum QuickPromotionDefinition$TemplateType {
  UNKNOWN;

  public static QuickPromotionDefinition$TemplateType fromString(@Nullable String value) {
    for (QuickPromotionDefinition$TemplateType type : values()) {
      if (type.name().equalsIgnoreCase(value)) {
        return type;
      }
    }
    return UNKNOWN;
  }
}
