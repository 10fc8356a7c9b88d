/*
 * Carries the list of purpose nodes and the separate custom purpose that a
 * GroupsAppGroupPurposesModel is built from.
 */
package com.facebook.groups.treehouse.create.purpose;

import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$Builder {
  /**
   * The list and the custom purpose are set independently, and either one may be null.
   */
  @Nullable public ImmutableList<FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$NodesModel> nodes;
  @Nullable public FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel customPurpose;
}
