/*
 * Concrete AttributionEntry model that only forwards its no-argument and parcel constructors to
 * GeneratedGraphQLAttributionEntry and names its JSON deserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete AttributionEntry model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLAttributionEntryDeserializer.class)
public class GraphQLAttributionEntry extends GeneratedGraphQLAttributionEntry {
  public GraphQLAttributionEntry() {
    super();
  }

  protected GraphQLAttributionEntry(Parcel parcel) {
    super(parcel);
  }
}
