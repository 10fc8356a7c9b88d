/*
 * Binds the PageAdminDisplayPreference model to its deserializer via the JsonDeserialize
 * annotation; both constructors only delegate, the parcel one leaving all reading to the generated
 * base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PageAdminDisplayPreference model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPageAdminDisplayPreferenceDeserializer.class)
public class GraphQLPageAdminDisplayPreference extends GeneratedGraphQLPageAdminDisplayPreference {
  public GraphQLPageAdminDisplayPreference() {
    super();
  }

  protected GraphQLPageAdminDisplayPreference(Parcel parcel) {
    super(parcel);
  }
}
