/*
 * A thin subclass that binds the Generated edge base to its JSON deserializer and forwards the
 * empty and Parcel constructors, holding no state of its own.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PrivacyOptionsContentEdge model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPrivacyOptionsContentEdgeDeserializer.class)
public class GraphQLPrivacyOptionsContentEdge extends GeneratedGraphQLPrivacyOptionsContentEdge {
  public GraphQLPrivacyOptionsContentEdge() {
    super();
  }

  protected GraphQLPrivacyOptionsContentEdge(Parcel parcel) {
    super(parcel);
  }
}
