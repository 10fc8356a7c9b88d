/*
 * A thin subclass that binds the GeneratedGraphQLPrivacyRowInput base to its JSON deserializer and
 * forwards the empty and Parcel constructors.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PrivacyRowInput model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPrivacyRowInputDeserializer.class)
public class GraphQLPrivacyRowInput extends GeneratedGraphQLPrivacyRowInput {
  public GraphQLPrivacyRowInput() {
    super();
  }

  protected GraphQLPrivacyRowInput(Parcel parcel) {
    super(parcel);
  }
}
