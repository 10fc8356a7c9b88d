/*
 * Concrete model with no state of its own. Both constructors defer to
 * GeneratedGraphQLStorySetItem, and JSON is read through GraphQLStorySetItemDeserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete StorySetItem model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLStorySetItemDeserializer.class)
public class GraphQLStorySetItem extends GeneratedGraphQLStorySetItem {
  public GraphQLStorySetItem() {
    super();
  }

  protected GraphQLStorySetItem(Parcel parcel) {
    super(parcel);
  }
}
