/*
 * Binds the PageCouponsConnection model to its deserializer through the JsonDeserialize
 * annotation; both constructors only delegate, the parcel one so the generated base reads the
 * parcel.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PageCouponsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPageCouponsConnectionDeserializer.class)
public class GraphQLPageCouponsConnection extends GeneratedGraphQLPageCouponsConnection {
  public GraphQLPageCouponsConnection() {
    super();
  }

  protected GraphQLPageCouponsConnection(Parcel parcel) {
    super(parcel);
  }
}
