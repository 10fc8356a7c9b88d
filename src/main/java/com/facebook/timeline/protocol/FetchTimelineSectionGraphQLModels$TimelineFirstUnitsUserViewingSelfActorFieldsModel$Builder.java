/*
 * Mutable holder for the four nullable values that the ViewingSelfActorFieldsModel Builder
 * constructor copies into its final fields. None is initialized, so an untouched Builder yields a
 * model whose fields are all null.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLTimelinePrompt;
import com.facebook.graphql.model.GraphQLTimelineSectionsConnection;

import javax.annotation.Nullable;

public final class FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel$Builder {
    @Nullable
    public GraphQLObjectType graphqlObjectType;
    @Nullable
    public GraphQLTimelineSectionsConnection firstSection;
    @Nullable
    public GraphQLTimelinePrompt timelinePrompt;
    @Nullable
    public FetchTimelineSectionListGraphQLModels$TimelineSectionsConnectionFieldsModel timelineSections;
}
