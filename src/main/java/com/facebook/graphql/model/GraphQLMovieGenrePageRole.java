/*
 * Tells Jackson which deserializer reads this type; its constructors, including the Parcel one,
 * forward straight to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete MovieGenrePageRole model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLMovieGenrePageRoleDeserializer.class)
public class GraphQLMovieGenrePageRole extends GeneratedGraphQLMovieGenrePageRole {
  public GraphQLMovieGenrePageRole() {
    super();
  }

  protected GraphQLMovieGenrePageRole(Parcel parcel) {
    super(parcel);
  }
}
