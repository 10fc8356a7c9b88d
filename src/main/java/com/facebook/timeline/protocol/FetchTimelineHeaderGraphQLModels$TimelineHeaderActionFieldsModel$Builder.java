/*
 * Collects what the viewer may do and the relation state. The five permission flags start false,
 * and the friendship and subscribe enums, the object type and the privacy scope model start null.
 * The same nine fields, with the same names and types, appear again in the common and Plutonium
 * header builders.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineHeaderActionFieldsModel$Builder {
    public boolean canViewerBlock;
    public boolean canViewerMessage;
    public boolean canViewerPoke;
    public boolean canViewerPost;
    public boolean canViewerReport;
    public GraphQLFriendshipStatus friendshipStatus;
    public GraphQLObjectType graphqlObjectType;
    public FetchComposerTargetDataPrivacyScopeModels$ComposerTargetDataPrivacyScopeFieldsModel postedItemPrivacyScope;
    public GraphQLSubscribeStatus subscribeStatus;
}
