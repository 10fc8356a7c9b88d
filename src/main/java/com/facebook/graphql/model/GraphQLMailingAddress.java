/*
 * Concrete model with no fields or logic of its own; both constructors pass straight through to
 * the generated base, and JSON is read through its registered deserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete MailingAddress model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLMailingAddressDeserializer.class)
public class GraphQLMailingAddress extends GeneratedGraphQLMailingAddress {
  public GraphQLMailingAddress() {
    super();
  }

  protected GraphQLMailingAddress(Parcel parcel) {
    super(parcel);
  }
}
