/*
 * Concrete business info model; it can be created empty for JSON reading or restored from a
 * parcel, and both constructors hand straight to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete BusinessInfo model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLBusinessInfoDeserializer.class)
public class GraphQLBusinessInfo extends GeneratedGraphQLBusinessInfo {
  public GraphQLBusinessInfo() {
    super();
  }

  protected GraphQLBusinessInfo(Parcel parcel) {
    super(parcel);
  }
}
