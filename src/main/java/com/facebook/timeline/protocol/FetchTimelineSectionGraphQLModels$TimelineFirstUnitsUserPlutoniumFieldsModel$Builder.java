/*
 * Plain holder of public, mutable, nullable values for the Plutonium user-fields model: the object
 * type, the first section, the timeline sections, featured about profiles, featured friends, a
 * recent photo, a tagged media set and requestable fields. It has no methods or checks, and since
 * no field is initialized, a fresh instance holds null in every slot.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLMediaSet;
import com.facebook.graphql.model.GraphQLTimelineSectionsConnection;
import com.facebook.profile.inforequest.graphql.ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel;

import javax.annotation.Nullable;

public final class FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel$Builder {
    @Nullable
    public GraphQLObjectType graphqlObjectType;
    @Nullable
    public GraphQLTimelineSectionsConnection firstSection;
    @Nullable
    public FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel timelineSections;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel featuredAboutProfiles;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel featuredFriends;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel recentPhoto;
    @Nullable
    public GraphQLMediaSet taggedMediaset;
    @Nullable
    public ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel requestableFields;
}
