/*
 * Holds one public field for each key the mutation selects for the group, in the same order as the
 * query text. Reference fields start null, while the three booleans start false and cannot express
 * a missing value.
 */
package com.facebook.groups.treehouse.editsettings.protocol;

import com.facebook.graphql.enums.GraphQLGroupJoinApprovalSetting;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupPostPermissionSetting;
import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$Builder {
  @Nullable public String id_;
  public boolean canViewerPost_;
  @Nullable public String description_;
  @Nullable public GraphQLGroupJoinApprovalSetting joinApprovalSetting_;
  @Nullable public String name_;
  @Nullable public GraphQLGroupPostPermissionSetting postPermissionSetting_;
  /**
   * This defaults to false, so an unset builder reads as not requiring admin approval.
   */
  public boolean requiresAdminMembershipApproval_;
  public boolean requiresPostApproval_;
  @Nullable public GraphQLGroupJoinState viewerJoinState_;
  @Nullable public GraphQLGroupPostStatus viewerPostStatus_;
  @Nullable public GraphQLGroupVisibility visibility_;
  @Nullable public FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel visibilitySentence_;
}
