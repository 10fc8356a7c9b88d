/*
 * Holds the uri of a purpose node's image, set through a chained setter; build passes this builder
 * to a new PurposeImageModel.
 */
package com.facebook.groups.treehouse.create.purpose;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the setter returns this builder for chaining.
 */
public final class FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel$Builder {
  @Nullable public String uri;

  public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel$Builder setUri(@Nullable String uri) {
    this.uri = uri;
    return this;
  }

  /**
   * Call this after setUri; if setUri was never called, the uri stays null.
   */
  public final FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel build() {
    return new FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel$PurposeImageModel(this, (byte) 0);
  }
}
