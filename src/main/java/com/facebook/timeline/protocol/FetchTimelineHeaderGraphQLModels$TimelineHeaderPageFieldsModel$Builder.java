/*
 * Gathers the values for one page header model as public fields that callers assign directly, with
 * no setters or checks, so which fields get filled is up to the caller. Nested models, lists and
 * enums are held by reference, not copied.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel;

/**
 * Every field starts false or null. Anything left unset stays that way in the built model, so
 * readers must expect null for every reference field.
 */
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderPageFieldsModel$Builder {
    /**
     * There is no initializer and no Nullable mark here, but Java still starts a String field at
     * null, so name can be null just like the marked fields.
     */
    public String name;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel address = null;
    /**
     * Null means the value was never set. It is not the same as an empty list.
     */
    @Nullable
    public ImmutableList<String> aliases = null;
    /**
     * A primitive boolean has no unset state, so a flag that was never assigned is
     * indistinguishable from one explicitly set to false.
     */
    public boolean canPost = false;
    public boolean canViewerFollow = false;
    public boolean canViewerLike = false;
    @Nullable
    public ImmutableList<String> categories = null;
    /**
     * This field is separate from name and pageName, and setting one does not fill the others.
     */
    @Nullable
    public String displayName = null;
    @Nullable
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel image = null;
    public boolean isClaimed = false;
    @Nullable
    public FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel privacyScope = null;
    public boolean hasMessenger = false;
    public boolean isFollowing = false;
    /**
     * Null here means no status was given. It is not one of the enum's own values.
     */
    @Nullable
    public GraphQLFriendshipStatus friendshipStatus = null;
    @Nullable
    public GraphQLSubscribeStatus subscribeStatus = null;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel focusedCoverPhoto = null;
    public boolean hasPageHours = false;
    /**
     * Each entry is a time range of two longs that are not checked against each other, so one with
     * its end before its start is kept as given. A null list and an empty list stay distinct.
     */
    @Nullable
    public ImmutableList<FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel> hours = null;
    public boolean isLiked = false;
    public boolean isMessageable = false;
    /**
     * This flag is stored as given. Nothing here derives it from hours or hasPageHours.
     */
    public boolean isOpenNow = false;
    public boolean isPageTimelineVisible = false;
    public boolean isVerified = false;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel location = null;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel pageLikers = null;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel pageVisits = null;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel peopleTalkingAbout = null;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel phoneNumber = null;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel profilePhoto = null;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel recentEvent = null;
    @Nullable
    public GraphQLPageSuperCategoryType superCategoryType = null;
    @Nullable
    public String url = null;
    @Nullable
    public String username = null;
    /**
     * This field is independent of name, so the two may hold different values or one may be null.
     */
    @Nullable
    public String pageName = null;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel structuredName = null;
    @Nullable
    public GraphQLObjectType objectType = null;
    /**
     * The nested admin info. It stays null unless set, and its own fields then keep their builder
     * defaults.
     */
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel adminInfo = null;
}
