/*
 * Concrete school class experience model that exposes only its generated base's default and parcel
 * constructors; JSON reading uses the deserializer named in its annotation.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete SchoolClassExperience model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLSchoolClassExperienceDeserializer.class)
public class GraphQLSchoolClassExperience extends GeneratedGraphQLSchoolClassExperience {
  public GraphQLSchoolClassExperience() {
    super();
  }

  protected GraphQLSchoolClassExperience(Parcel parcel) {
    super(parcel);
  }
}
