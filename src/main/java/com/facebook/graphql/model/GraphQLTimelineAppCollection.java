/*
 * Concrete timeline app collection model. Beyond the base class's fields, it adds a check of
 * whether the collection can take a saved item.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete TimelineAppCollection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLTimelineAppCollectionDeserializer.class)
public class GraphQLTimelineAppCollection extends GeneratedGraphQLTimelineAppCollection {
  public GraphQLTimelineAppCollection() {
    super();
  }

  /**
   * Protected, so only this package or subclasses rebuild an instance from a Parcel.
   */
  protected GraphQLTimelineAppCollection(Parcel parcel) {
    super(parcel);
  }

  /**
   * Whether an item can be saved into the collection: saving names the collection by its id and
   * gives the item the collection's default privacy.
   */
  public final boolean isSavable() {
    // All three values are needed. For example, an id with a default privacy whose legacy privacy
    // JSON is null still gives false. The privacy getter is called twice here.
    return getId() != null
        && getNewItemDefaultPrivacy() != null
        && getNewItemDefaultPrivacy().getLegacyGraphApiPrivacyJson() != null;
  }
}
