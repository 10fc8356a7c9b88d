/*
 * Collects the fields of a timeline header user model as public, mutable values with no setters
 * and no checks, so callers assign fields directly. Unset booleans stay false and unset references
 * stay null, including the id, name and alternateName strings that carry no Nullable mark. Nothing
 * here copies or validates a value.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.model.GraphQLMediaSet;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel;

public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderUserFieldsModel$Builder {
    public String alternateName;
    public boolean canViewerBlock;
    public boolean canViewerMessage;
    public boolean canViewerPoke;
    public boolean canViewerPost;
    public boolean canViewerReport;
    public String id;
    public boolean isMemorialized;
    public boolean isPartial;
    public boolean isVerified;
    public boolean isWorkUser;
    public String name;
    public boolean profilePictureIsSilhouette;
    public boolean tenthFlag;
    @Nullable
    public GraphQLObjectType graphQLObjectType;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel structuredName;
    @Nullable
    public FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel privacyScope;
    @Nullable
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel image;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel profilePhoto;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel focusedCoverPhoto;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel featuredAboutProfiles;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedFriendsConnectionFieldsModel featuredFriends;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel recentPhoto;
    @Nullable
    public GraphQLMediaSet mediaSet;
    @Nullable
    public ImmutableList<FetchTimelineHeaderGraphQLModels$TimelineUserBylineFieldsModel> bylines;
    @Nullable
    public ImmutableList<FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel> phones;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public boolean fifthFlag;
    public boolean sixthFlag;
    @Nullable
    public GraphQLFriendshipStatus friendshipStatus;
    @Nullable
    public GraphQLSubscribeStatus subscribeStatus;
    @Nullable
    public String firstText;
    @Nullable
    public String secondText;
    @Nullable
    public String thirdText;
    public boolean seventhFlag;
    public boolean eighthFlag;
    public boolean ninthFlag;
}
