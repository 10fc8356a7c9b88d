/*
 * Mutable holder for the four optional sections of a user's timeline navigation tile; the model's
 * builder-taking constructor copies each public field as is, leaving nulls as null.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.model.GraphQLMediaSet;

import javax.annotation.Nullable;

public final class FetchTimelineHeaderGraphQLModels$TimelineBasicNavtileUserFieldsModel$Builder {
  @Nullable public FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel featuredAboutProfiles;
  @Nullable public FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel featuredFriends;
  @Nullable public FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel recentPhoto;
  @Nullable public GraphQLMediaSet taggedMediaset;
}
