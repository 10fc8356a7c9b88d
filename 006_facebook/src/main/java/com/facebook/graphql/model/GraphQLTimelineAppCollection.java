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

  protected GraphQLTimelineAppCollection(Parcel parcel) {
    super(parcel);
  }
}
