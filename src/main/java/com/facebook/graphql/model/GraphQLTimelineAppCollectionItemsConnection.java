/*
 * Concrete timeline app collection items connection model that Jackson builds through
 * GraphQLTimelineAppCollectionItemsConnectionDeserializer; the constructors only pass on to the
 * base class.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TimelineAppCollectionItemsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTimelineAppCollectionItemsConnectionDeserializer.class)
public class GraphQLTimelineAppCollectionItemsConnection extends GeneratedGraphQLTimelineAppCollectionItemsConnection {
  public GraphQLTimelineAppCollectionItemsConnection() {
    super();
  }

  /**
   * Protected, so only this package or subclasses rebuild an instance from a Parcel.
   */
  protected GraphQLTimelineAppCollectionItemsConnection(Parcel parcel) {
    super(parcel);
  }
}
