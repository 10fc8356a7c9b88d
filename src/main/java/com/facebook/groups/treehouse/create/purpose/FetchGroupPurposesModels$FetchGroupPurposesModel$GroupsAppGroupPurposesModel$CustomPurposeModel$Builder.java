/*
 * Carries the four fields a CustomPurposeModel is built from: the purpose name, the default group
 * name, the visibility and the image.
 */
package com.facebook.groups.treehouse.create.purpose;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$Builder {
  @Nullable public String purposeName;
  @Nullable public String defaultGroupName;
  /**
   * Uses the same GraphQLGroupVisibility enum as the node field of the visibility edges; all four
   * fields here may be null.
   */
  @Nullable public GraphQLGroupVisibility visibility;
  @Nullable public FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel purposeImage;
}
