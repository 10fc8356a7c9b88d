/*
 * Concrete WorkProjectExperience model that adds only an empty constructor and one reading from a
 * Parcel, leaving every field to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete WorkProjectExperience model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLWorkProjectExperienceDeserializer.class)
public class GraphQLWorkProjectExperience extends GeneratedGraphQLWorkProjectExperience {
  public GraphQLWorkProjectExperience() {
    super();
  }

  protected GraphQLWorkProjectExperience(Parcel parcel) {
    super(parcel);
  }
}
