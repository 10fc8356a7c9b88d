package com.facebook.graphql.model;

import android.os.Parcel;

/**
 * The concrete AuraUpsellFeedUnit model; every field and its reading and writing are the generated base's.
 */
public class GraphQLAuraUpsellFeedUnit extends GeneratedGraphQLAuraUpsellFeedUnit {
  public GraphQLAuraUpsellFeedUnit() {
    super();
  }

  protected GraphQLAuraUpsellFeedUnit(Parcel parcel) {
    super(parcel);
  }
}
