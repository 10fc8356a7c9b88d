/*
 * Gives the featured about-profiles connection a concrete type for JSON reading. Unlike the other
 * connections here, it has no builder constructor, only an empty one and one that reads a Parcel.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete FeaturedAboutProfilesConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLFeaturedAboutProfilesConnectionDeserializer.class)
public class GraphQLFeaturedAboutProfilesConnection extends GeneratedGraphQLFeaturedAboutProfilesConnection {
  public GraphQLFeaturedAboutProfilesConnection() {
    super();
  }

  protected GraphQLFeaturedAboutProfilesConnection(Parcel parcel) {
    super(parcel);
  }
}
