package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete AuraUpsellFeedUnit model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLAuraUpsellFeedUnitDeserializer.class)
public class GraphQLAuraUpsellFeedUnit extends GeneratedGraphQLAuraUpsellFeedUnit {
  public GraphQLAuraUpsellFeedUnit() {
    super();
  }

  protected GraphQLAuraUpsellFeedUnit(Parcel parcel) {
    super(parcel);
  }
}
