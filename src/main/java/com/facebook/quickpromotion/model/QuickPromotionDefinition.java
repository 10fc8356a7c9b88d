/*
 * Holds one quick promotion as Jackson deserializes it. Its raw template string and attribute
 * strings are turned into typed values on demand, and each call converts them afresh instead of
 * caching the result.
 */
package com.facebook.quickpromotion.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableSet;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A quick promotion as the server sends it: its id, the template it is shown with, and its
 * attributes (e.g. that it can't be dismissed).
 */
public class QuickPromotionDefinition {
  @JsonProperty("promotion_id")
  public final String promotionId;

  @JsonProperty("template")
  @Nullable
  private final String template;

  @JsonProperty("attributes")
  @Nullable
  private final List<String> attributes;

  /**
   * Jackson needs a no-argument constructor; this one leaves every field null until
   * deserialization fills them.
   */
  public QuickPromotionDefinition() {
    this(null, null, null);
  }

  public QuickPromotionDefinition(String promotionId, @Nullable String template, @Nullable List<String> attributes) {
    this.promotionId = promotionId;
    this.template = template;
    this.attributes = attributes;
  }

  public final QuickPromotionDefinition$TemplateType getTemplateType() {
    return QuickPromotionDefinition$TemplateType.fromString(template);
  }

  /**
   * A null attribute list gives an empty set. Equal converted values collapse into one entry, so
   * two identical attribute strings yield a single attribute.
   */
  public final ImmutableSet<QuickPromotionDefinition$Attribute> getAttributes() {
    ImmutableSet.Builder<QuickPromotionDefinition$Attribute> builder = ImmutableSet.builder();
    if (attributes != null) {
      for (String attribute : attributes) {
        builder.add(QuickPromotionDefinition$Attribute.fromString(attribute));
      }
    }
    return builder.build();
  }
}
