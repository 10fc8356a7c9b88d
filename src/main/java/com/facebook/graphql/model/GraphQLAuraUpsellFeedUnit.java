/*
 * Concrete AuraUpsellFeedUnit model that adds, on top of the generated base, a client-only flag
 * for whether its impression was logged.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete AuraUpsellFeedUnit model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLAuraUpsellFeedUnitDeserializer.class)
public class GraphQLAuraUpsellFeedUnit extends GeneratedGraphQLAuraUpsellFeedUnit {
  // Whether the unit's impression went to analytics; kept by the client only, not parceled.
  @JsonIgnore
  private boolean impressionLogged;

  public GraphQLAuraUpsellFeedUnit() {
    super();
  }

  protected GraphQLAuraUpsellFeedUnit(Parcel parcel) {
    super(parcel);
  }

  public final boolean isImpressionLogged() {
    return impressionLogged;
  }

  /**
   * Only ever sets the flag; no method here clears it, and an instance built from a parcel starts
   * with it false.
   */
  public final void markImpressionLogged() {
    impressionLogged = true;
  }
}
