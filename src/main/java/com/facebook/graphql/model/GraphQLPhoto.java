/*
 * Makes Photo models through Jackson, from a Parcel or from a builder, and can turn a photo into a
 * media model.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete Photo model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPhotoDeserializer.class)
public class GraphQLPhoto extends GeneratedGraphQLPhoto {
  public GraphQLPhoto() {
    super();
  }

  protected GraphQLPhoto(Parcel parcel) {
    super(parcel);
  }

  /**
   * Passes the builder unchanged to the generated base constructor.
   */
  protected GraphQLPhoto(GraphQLPhoto$Builder builder) {
    super(builder);
  }

  /** The photo as a media model, with the fields the two share. */
  public final GraphQLMedia asMedia() {
    // Copies the id, image, object type, width and height across and puts the photo's message in
    // the media text. Photo fields outside this list, such as tags or owner, are not carried over.
    // Each call builds a new media object.
    return new GraphQLMedia$Builder()
        .setId(getId())
        .setImage(getImage())
        .setObjectType(getObjectType())
        .setText(getMessage())
        .setWidth(getWidth())
        .setHeight(getHeight())
        .build();
  }
}
