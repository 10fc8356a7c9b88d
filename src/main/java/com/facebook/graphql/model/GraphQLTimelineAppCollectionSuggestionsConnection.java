/*
 * Binds Jackson deserialization of this model to
 * GraphQLTimelineAppCollectionSuggestionsConnectionDeserializer, and passes both kinds of
 * construction, empty and from a Parcel, straight to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TimelineAppCollectionSuggestionsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTimelineAppCollectionSuggestionsConnectionDeserializer.class)
public class GraphQLTimelineAppCollectionSuggestionsConnection extends GeneratedGraphQLTimelineAppCollectionSuggestionsConnection {
  public GraphQLTimelineAppCollectionSuggestionsConnection() {
    super();
  }

  /**
   * Protected, so outside this package only subclasses can rebuild an instance from a Parcel.
   */
  protected GraphQLTimelineAppCollectionSuggestionsConnection(Parcel parcel) {
    super(parcel);
  }
}
