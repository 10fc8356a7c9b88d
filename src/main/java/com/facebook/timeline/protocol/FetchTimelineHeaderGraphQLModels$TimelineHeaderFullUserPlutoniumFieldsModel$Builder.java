/*
 * Holds all twenty-one fields of the common header builder, with the same names and types, plus
 * three more: allPhones, the context item connection and the cover carousel media set. The initial
 * Plutonium builder declares exactly this list of twenty-four fields as well. There are no
 * methods, so no field is required or checked against another.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineHeaderFullUserPlutoniumFieldsModel$Builder {
    /**
     * Null until assigned, and an ImmutableList, so nothing can change the phone entries through
     * this reference.
     */
    public ImmutableList<FetchTimelineHeaderGraphQLModels$TimelinePhoneFieldsModel> allPhones;
    public String alternateName;
    public boolean canViewerBlock;
    public boolean canViewerMessage;
    public boolean canViewerPoke;
    public boolean canViewerPost;
    public boolean canViewerReport;
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel coverPhoto;
    public GraphQLFriendshipStatus friendshipStatus;
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public boolean isMemorialized;
    public boolean isPartial;
    public boolean isVerified;
    public boolean isWorkUser;
    public String name;
    public FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel postedItemPrivacyScope;
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderProfilePhotoFieldsModel profilePhoto;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel profilePicture;
    public boolean profilePictureIsSilhouette;
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderStructuredNameModel structuredName;
    public GraphQLSubscribeStatus subscribeStatus;
    /**
     * The same connection type that the context-user builder holds, made from an item list and a
     * page info model.
     */
    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemsConnectionFieldsModel timelineContextItems;
    /**
     * The only field whose type comes from the cover media models and not the header models.
     */
    public FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetPageFieldsModel timelineCoverCarouselMediaset;

}
