/*
 * Concrete connection model bound to its own deserializer by the annotation; it has only an empty
 * and a Parcel constructor, both forwarding to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete AdditionalNekoAdItemsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLAdditionalNekoAdItemsConnectionDeserializer.class)
public class GraphQLAdditionalNekoAdItemsConnection extends GeneratedGraphQLAdditionalNekoAdItemsConnection {
  public GraphQLAdditionalNekoAdItemsConnection() {
    super();
  }

  protected GraphQLAdditionalNekoAdItemsConnection(Parcel parcel) {
    super(parcel);
  }
}
