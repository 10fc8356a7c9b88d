/*
 * Concrete EducationExperience model, bound to GraphQLEducationExperienceDeserializer for JSON.
 * Its constructors pass straight to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete EducationExperience model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLEducationExperienceDeserializer.class)
public class GraphQLEducationExperience extends GeneratedGraphQLEducationExperience {
  public GraphQLEducationExperience() {
    super();
  }

  /**
   * Rebuilds from a parcel. Reading the fields is left to the base.
   */
  protected GraphQLEducationExperience(Parcel parcel) {
    super(parcel);
  }
}
