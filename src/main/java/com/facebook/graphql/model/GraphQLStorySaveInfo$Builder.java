/*
 * Mutable holder for the one list of save items. from copies an existing model's list through its
 * getter, so a model with no items gives an empty list rather than null. build hands the whole
 * builder to the model's constructor, which takes the list reference.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Builds a story's save info, from scratch or as a changed copy of another.
 */
public class GraphQLStorySaveInfo$Builder {
  @Nullable ImmutableList<GraphQLStorySaveInfoItem> itemsForSaveAll;

  public static GraphQLStorySaveInfo$Builder from(GraphQLStorySaveInfo saveInfo) {
    return new GraphQLStorySaveInfo$Builder().setItemsForSaveAll(saveInfo.getItemsForSaveAll());
  }

  public final GraphQLStorySaveInfo$Builder setItemsForSaveAll(
      @Nullable ImmutableList<GraphQLStorySaveInfoItem> itemsForSaveAll) {
    this.itemsForSaveAll = itemsForSaveAll;
    return this;
  }

  public final GraphQLStorySaveInfo build() {
    return new GraphQLStorySaveInfo(this);
  }
}
