/*
 * Only an empty constructor and a protected Parcel constructor, both calling super, plus the
 * annotation choosing its deserializer for Jackson.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete GraphSearchResultsEdge model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLGraphSearchResultsEdgeDeserializer.class)
public class GraphQLGraphSearchResultsEdge extends GeneratedGraphQLGraphSearchResultsEdge {
  public GraphQLGraphSearchResultsEdge() {
    super();
  }

  protected GraphQLGraphSearchResultsEdge(Parcel parcel) {
    super(parcel);
  }
}
