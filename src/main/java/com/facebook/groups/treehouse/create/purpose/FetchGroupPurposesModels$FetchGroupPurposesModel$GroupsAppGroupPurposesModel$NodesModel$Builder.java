/*
 * Collects a purpose node's name, default group name, visibility and image through chained
 * setters. build then passes this builder to the NodesModel constructor. A caller sets any subset
 * of the fields and calls build last; fields left unset stay null.
 */
package com.facebook.groups.treehouse.create.purpose;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; each setter returns this builder for chaining.
 */
public final class FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$Builder {
  /**
   * These fields are public, so a caller can also assign them directly without the setters.
   */
  @Nullable public String purposeName;
  @Nullable public String defaultGroupName;
  @Nullable public GraphQLGroupVisibility visibility;
  @Nullable public FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel purposeImage;

  /**
   * Stores the argument, null included, and returns this builder so calls can be chained.
   */
  public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$Builder setPurposeName(@Nullable String purposeName) {
    this.purposeName = purposeName;
    return this;
  }

  public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$Builder setDefaultGroupName(@Nullable String defaultGroupName) {
    this.defaultGroupName = defaultGroupName;
    return this;
  }

  public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$Builder setVisibility(@Nullable GraphQLGroupVisibility visibility) {
    this.visibility = visibility;
    return this;
  }

  /**
   * Takes the nodes variant of PurposeImageModel, not the custom purpose class with the same name.
   */
  public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$Builder setPurposeImage(@Nullable FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel purposeImage) {
    this.purposeImage = purposeImage;
    return this;
  }

  /**
   * Each call passes this builder to a new NodesModel; that constructor decides what the model
   * takes from it.
   */
  public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel build() {
    return new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel(this, (byte) 0);
  }
}
