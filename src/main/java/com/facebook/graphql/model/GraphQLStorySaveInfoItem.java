/*
 * Adds no state of its own. The empty, Parcel and builder constructors each pass straight to
 * GeneratedGraphQLStorySaveInfoItem, and JSON is read through
 * GraphQLStorySaveInfoItemDeserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete StorySaveInfoItem model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLStorySaveInfoItemDeserializer.class)
public class GraphQLStorySaveInfoItem extends GeneratedGraphQLStorySaveInfoItem {
  public GraphQLStorySaveInfoItem() {
    super();
  }

  protected GraphQLStorySaveInfoItem(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLStorySaveInfoItem(GraphQLStorySaveInfoItem$Builder builder) {
    super(builder);
  }
}
