/*
 * Concrete WorkExperience model that adds only an empty constructor and a Parcel-reading one over
 * the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete WorkExperience model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLWorkExperienceDeserializer.class)
public class GraphQLWorkExperience extends GeneratedGraphQLWorkExperience {
  public GraphQLWorkExperience() {
    super();
  }

  protected GraphQLWorkExperience(Parcel parcel) {
    super(parcel);
  }
}
