/*
 * Holds a row's three parts in package-private fields so one of them can be replaced before a new
 * immutable row is built. from fills all three fields, setNode swaps the group, and build hands
 * the builder to the model's constructor.
 */
package com.facebook.groups.widget.discoverrow.protocol;

import com.facebook.graphql.model.GraphQLTextWithEntities;

import javax.annotation.Nullable;

/** Builds a DiscoverRowDataModel, empty or starting from an existing row. */
public final class DiscoverRowDataModels$DiscoverRowDataModel$Builder {
  @Nullable DiscoverRowDataModels$DiscoverRowDataModel$NodeModel node;
  @Nullable String suggestionReason;
  @Nullable GraphQLTextWithEntities info;

  public static DiscoverRowDataModels$DiscoverRowDataModel$Builder from(
      DiscoverRowDataModels$DiscoverRowDataModel row) {
    DiscoverRowDataModels$DiscoverRowDataModel$Builder builder =
        new DiscoverRowDataModels$DiscoverRowDataModel$Builder();
    // The copy is shallow: the new row shares the old row's node and info objects.
    builder.node = row.getNode();
    builder.suggestionReason = row.getSuggestionReason();
    builder.info = row.getInfo();
    return builder;
  }

  public final DiscoverRowDataModels$DiscoverRowDataModel$Builder setNode(
      @Nullable DiscoverRowDataModels$DiscoverRowDataModel$NodeModel node) {
    this.node = node;
    return this;
  }

  public final DiscoverRowDataModels$DiscoverRowDataModel build() {
    // The model copies the fields when it is built, so later setter calls do not change it.
    return new DiscoverRowDataModels$DiscoverRowDataModel(this);
  }
}
