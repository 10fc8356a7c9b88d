/*
 * Concrete ViewerVisitsConnection model that adds only an empty constructor and one reading from a
 * Parcel; both defer to the generated base, which holds every field.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete ViewerVisitsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLViewerVisitsConnectionDeserializer.class)
public class GraphQLViewerVisitsConnection extends GeneratedGraphQLViewerVisitsConnection {
  public GraphQLViewerVisitsConnection() {
    super();
  }

  protected GraphQLViewerVisitsConnection(Parcel parcel) {
    super(parcel);
  }
}
