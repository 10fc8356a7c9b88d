/*
 * Model for TimelineSectionsConnection that Jackson builds through
 * GraphQLTimelineSectionsConnectionDeserializer; it adds no state or logic over the generated
 * base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TimelineSectionsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTimelineSectionsConnectionDeserializer.class)
public class GraphQLTimelineSectionsConnection extends GeneratedGraphQLTimelineSectionsConnection {
  public GraphQLTimelineSectionsConnection() {
    super();
  }

  /**
   * Forwards the Parcel to super unchanged.
   */
  protected GraphQLTimelineSectionsConnection(Parcel parcel) {
    super(parcel);
  }
}
