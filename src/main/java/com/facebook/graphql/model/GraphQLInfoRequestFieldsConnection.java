/*
 * Concrete InfoRequestFieldsConnection model with only a no-argument constructor and a Parcel
 * constructor, both forwarding to the generated base; it has no builder constructor.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete InfoRequestFieldsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLInfoRequestFieldsConnectionDeserializer.class)
public class GraphQLInfoRequestFieldsConnection extends GeneratedGraphQLInfoRequestFieldsConnection {
  public GraphQLInfoRequestFieldsConnection() {
    super();
  }

  protected GraphQLInfoRequestFieldsConnection(Parcel parcel) {
    super(parcel);
  }
}
