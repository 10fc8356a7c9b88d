/*
 * Concrete ad geo location model whose constructors forward to the generated base without adding
 * fields or logic.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete AdGeoLocation model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLAdGeoLocationDeserializer.class)
public class GraphQLAdGeoLocation extends GeneratedGraphQLAdGeoLocation {
  public GraphQLAdGeoLocation() {
    super();
  }

  protected GraphQLAdGeoLocation(Parcel parcel) {
    super(parcel);
  }

  /**
   * Protected, but GraphQLAdGeoLocation$Builder sits in the same package and can call it.
   */
  protected GraphQLAdGeoLocation(GraphQLAdGeoLocation$Builder builder) {
    super(builder);
  }
}
