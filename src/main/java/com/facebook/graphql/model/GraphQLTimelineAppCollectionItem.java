/*
 * Concrete timeline app collection item model that Jackson builds through
 * GraphQLTimelineAppCollectionItemDeserializer; both constructors only pass on to the base class.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TimelineAppCollectionItem model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTimelineAppCollectionItemDeserializer.class)
public class GraphQLTimelineAppCollectionItem extends GeneratedGraphQLTimelineAppCollectionItem {
  public GraphQLTimelineAppCollectionItem() {
    super();
  }

  /**
   * Protected, so only this package or subclasses rebuild an instance from a Parcel.
   */
  protected GraphQLTimelineAppCollectionItem(Parcel parcel) {
    super(parcel);
  }
}
