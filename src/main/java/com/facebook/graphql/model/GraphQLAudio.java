/*
 * Concrete Audio model that forwards its no-argument and parcel constructors to
 * GeneratedGraphQLAudio and names its JSON deserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete Audio model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLAudioDeserializer.class)
public class GraphQLAudio extends GeneratedGraphQLAudio {
  public GraphQLAudio() {
    super();
  }

  protected GraphQLAudio(Parcel parcel) {
    super(parcel);
  }
}
