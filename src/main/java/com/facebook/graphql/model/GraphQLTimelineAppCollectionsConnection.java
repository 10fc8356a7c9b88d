/*
 * Model class whose Jackson deserialization goes to
 * GraphQLTimelineAppCollectionsConnectionDeserializer; both constructors only call the generated
 * base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TimelineAppCollectionsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTimelineAppCollectionsConnectionDeserializer.class)
public class GraphQLTimelineAppCollectionsConnection extends GeneratedGraphQLTimelineAppCollectionsConnection {
  public GraphQLTimelineAppCollectionsConnection() {
    super();
  }

  /**
   * Passes the Parcel unread to the base constructor.
   */
  protected GraphQLTimelineAppCollectionsConnection(Parcel parcel) {
    super(parcel);
  }
}
