/*
 * Concrete team-sport game page role model that Jackson builds through
 * GraphQLTeamSportGamePageRoleDeserializer; both constructors only pass on to the base class.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TeamSportGamePageRole model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTeamSportGamePageRoleDeserializer.class)
public class GraphQLTeamSportGamePageRole extends GeneratedGraphQLTeamSportGamePageRole {
  public GraphQLTeamSportGamePageRole() {
    super();
  }

  /**
   * Protected, so only this package or subclasses rebuild an instance from a Parcel.
   */
  protected GraphQLTeamSportGamePageRole(Parcel parcel) {
    super(parcel);
  }
}
