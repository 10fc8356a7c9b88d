/*
 * Concrete scheduled-posts connection read through the deserializer its annotation names; the
 * empty and Parcel constructors both forward to the generated base, and there is no builder
 * constructor.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete AllScheduledPostsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLAllScheduledPostsConnectionDeserializer.class)
public class GraphQLAllScheduledPostsConnection extends GeneratedGraphQLAllScheduledPostsConnection {
  public GraphQLAllScheduledPostsConnection() {
    super();
  }

  protected GraphQLAllScheduledPostsConnection(Parcel parcel) {
    super(parcel);
  }
}
