/*
 * A plain mutable holder whose public fields mirror, one for one, the fields of the group
 * information model. A caller sets whichever fields it needs and passes the holder to the model's
 * private builder constructor, which copies every value into the model's final fields. Fields left
 * untouched reach the model as null, or as false for the two booleans, so an unused holder yields
 * an empty model.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.graphql.enums.GraphQLGroupVisibility;

import javax.annotation.Nullable;

public final class FetchGroupInformationGraphQLModels$FetchGroupInformationModel$Builder {
  @Nullable
  public FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$ParentGroupModel parentGroup;
  @Nullable
  public FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$CoverPhotoModel coverPhoto;
  @Nullable
  public FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupPendingStoriesModel groupPendingStories;
  @Nullable
  public FetchGroupInformationGraphQLModels$GroupHeaderInformationModel$GroupMembersModel groupMembers;
  @Nullable
  public FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel groupPurposes;
  @Nullable
  public FetchGroupInformationGraphQLModels$GroupPinnedPostModel$GroupPinnedStoriesModel groupPinnedStories;
  @Nullable
  public FetchGroupInformationGraphQLModels$GroupOwnerAuthoredPostModel$GroupOwnerAuthoredStoriesModel groupOwnerAuthoredStories;
  @Nullable
  public GraphQLGroupJoinState viewerJoinState;
  /**
   * A primitive, so it cannot be null; if it is never set, the built model reports that the viewer
   * is not an admin.
   */
  public boolean isViewerAdmin;
  @Nullable
  public GraphQLGroupPostStatus viewerPostStatus;
  /**
   * Also primitive and false unless set, unlike the nullable enum and string fields around it.
   */
  public boolean shouldShowNotifSettingsTransitionNux;
  @Nullable
  public String id;
  @Nullable
  public String name;
  @Nullable
  public GraphQLGroupVisibility visibility;
  @Nullable
  public String url;
}
