/*
 * Copies a suggested group's fields so that a changed NodeModel can be built, and the join state
 * is the one field with a setter. Example: from(node).setJoinState(state).build() gives a node
 * equal to the old one except for its join state.
 */
package com.facebook.groups.widget.discoverrow.protocol;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.groups.widget.header.protocol.TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$MembersBarDataModel;

import javax.annotation.Nullable;

/** Builds a suggested group's NodeModel, empty or starting from an existing one. */
public final class DiscoverRowDataModels$DiscoverRowDataModel$NodeModel$Builder {
  @Nullable String id;
  @Nullable String name;
  @Nullable String description;
  @Nullable GraphQLGroupJoinState joinState;
  @Nullable TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel coverPhoto;
  @Nullable MembersBarDataModels$MembersBarDataModel membersBarData;

  public static DiscoverRowDataModels$DiscoverRowDataModel$NodeModel$Builder from(
      DiscoverRowDataModels$DiscoverRowDataModel$NodeModel node) {
    DiscoverRowDataModels$DiscoverRowDataModel$NodeModel$Builder builder =
        new DiscoverRowDataModels$DiscoverRowDataModel$NodeModel$Builder();
    // Fields are read directly through package access and shared, not copied, so the cover photo
    // and members bar objects stay the same instances.
    builder.id = node.id;
    builder.name = node.name;
    builder.description = node.description;
    builder.joinState = node.joinState;
    builder.coverPhoto = node.coverPhoto;
    builder.membersBarData = node.membersBarData;
    return builder;
  }

  /**
   * Only the join state has a setter; the other fields change only through from or package access.
   */
  public final DiscoverRowDataModels$DiscoverRowDataModel$NodeModel$Builder setJoinState(
      @Nullable GraphQLGroupJoinState joinState) {
    this.joinState = joinState;
    return this;
  }

  public final DiscoverRowDataModels$DiscoverRowDataModel$NodeModel build() {
    // The model reads the builder's fields while it is constructed, so reusing the builder
    // afterward leaves nodes already built unchanged.
    return new DiscoverRowDataModels$DiscoverRowDataModel$NodeModel(this);
  }
}
