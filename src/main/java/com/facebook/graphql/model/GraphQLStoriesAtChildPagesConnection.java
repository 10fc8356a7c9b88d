/*
 * Concrete stories-at-child-pages connection model exposing only its generated base's default and
 * parcel constructors; JSON reading goes through the deserializer in its annotation.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete StoriesAtChildPagesConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLStoriesAtChildPagesConnectionDeserializer.class)
public class GraphQLStoriesAtChildPagesConnection extends GeneratedGraphQLStoriesAtChildPagesConnection {
  public GraphQLStoriesAtChildPagesConnection() {
    super();
  }

  protected GraphQLStoriesAtChildPagesConnection(Parcel parcel) {
    super(parcel);
  }
}
