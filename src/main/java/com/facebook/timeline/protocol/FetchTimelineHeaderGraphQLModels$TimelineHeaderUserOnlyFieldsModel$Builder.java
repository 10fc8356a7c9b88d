/*
 * A mutable holder with six public nullable fields for featured about-profiles, featured friends,
 * recent photo, tagged media set, bylines and phones; nothing here checks or fills them.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.model.GraphQLMediaSet;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderUserOnlyFieldsModel$Builder {
  @Nullable
  public FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel featuredAboutProfiles;
  @Nullable
  public FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel featuredFriends;
  @Nullable
  public FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel recentPhoto;
  @Nullable
  public GraphQLMediaSet taggedMediaset;
  /**
   * No default is assigned, so each list stays null until a caller sets it.
   */
  @Nullable
  public ImmutableList<FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel> bylines;
  @Nullable
  public ImmutableList<FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel> allPhones;
}
