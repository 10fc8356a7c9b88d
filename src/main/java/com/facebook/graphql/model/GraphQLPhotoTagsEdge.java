/*
 * Binds the tags edge model to GraphQLPhotoTagsEdgeDeserializer; the no-argument, Parcel and
 * builder constructors forward to the generated base, which declares the cursor, node and tag
 * fields.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PhotoTagsEdge model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPhotoTagsEdgeDeserializer.class)
public class GraphQLPhotoTagsEdge extends GeneratedGraphQLPhotoTagsEdge {
  public GraphQLPhotoTagsEdge() {
    super();
  }

  protected GraphQLPhotoTagsEdge(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLPhotoTagsEdge(GraphQLPhotoTagsEdge$Builder builder) {
    super(builder);
  }
}
