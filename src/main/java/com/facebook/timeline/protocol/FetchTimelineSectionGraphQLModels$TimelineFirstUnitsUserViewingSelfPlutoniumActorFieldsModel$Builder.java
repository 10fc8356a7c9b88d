/*
 * Mutable holder for the seven nullable values that the plutonium actor model's builder
 * constructor copies one by one. The fields are public and start as null, so any field left unset
 * becomes a null in the built model. Fields can be set in any order, and the builder performs no
 * checks on them.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLMediaSet;
import com.facebook.graphql.model.GraphQLTimelineSectionsConnection;

import javax.annotation.Nullable;

public final class FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel$Builder {
    @Nullable
    public GraphQLObjectType graphqlObjectType;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel featuredAboutProfiles;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel featuredFriends;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel recentPhoto;
    @Nullable
    public GraphQLMediaSet taggedMediaset;
    @Nullable
    public GraphQLTimelineSectionsConnection firstSection;
    @Nullable
    public FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel timelineSections;
}
