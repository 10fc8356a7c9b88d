/*
 * Declares no state: the default, Parcel and builder constructors forward to
 * GeneratedGraphQLTaggableActivityAllIconsConnection. The annotation sends JSON parsing to its
 * deserializer, which maps only the count key.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TaggableActivityAllIconsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTaggableActivityAllIconsConnectionDeserializer.class)
public class GraphQLTaggableActivityAllIconsConnection extends GeneratedGraphQLTaggableActivityAllIconsConnection {
  public GraphQLTaggableActivityAllIconsConnection() {
    super();
  }

  protected GraphQLTaggableActivityAllIconsConnection(Parcel parcel) {
    super(parcel);
  }

  /**
   * Takes the builder subclass, so it accepts only builders typed as
   * GraphQLTaggableActivityAllIconsConnection$Builder.
   */
  protected GraphQLTaggableActivityAllIconsConnection(GraphQLTaggableActivityAllIconsConnection$Builder builder) {
    super(builder);
  }
}
