/*
 * Concrete ads-interest model decoded by its annotated deserializer; the empty, Parcel and builder
 * constructors only forward to the generated base, which declares id and name.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete AdsInterest model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLAdsInterestDeserializer.class)
public class GraphQLAdsInterest extends GeneratedGraphQLAdsInterest {
  public GraphQLAdsInterest() {
    super();
  }

  protected GraphQLAdsInterest(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLAdsInterest(GraphQLAdsInterest$Builder builder) {
    super(builder);
  }
}
