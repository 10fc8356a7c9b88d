/*
 * Binds Jackson to the video-collection deserializer and adds only two constructors that defer to
 * the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PageVideoCollection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPageVideoCollectionDeserializer.class)
public class GraphQLPageVideoCollection extends GeneratedGraphQLPageVideoCollection {
  public GraphQLPageVideoCollection() {
    super();
  }

  /**
   * Passes the parcel unchanged to the generated base constructor.
   */
  protected GraphQLPageVideoCollection(Parcel parcel) {
    super(parcel);
  }
}
