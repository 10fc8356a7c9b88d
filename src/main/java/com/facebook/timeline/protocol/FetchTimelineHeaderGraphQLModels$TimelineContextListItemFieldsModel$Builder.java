/*
 * Gathers the public fields a caller fills in before a model is made. The primitive time defaults
 * to 0 and every other field to null, and nothing here validates, copies or links the values.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLTimelineContextListItemType;
import com.facebook.graphql.enums.GraphQLTimelineContextListTargetType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$Builder {
    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$ApplicationModel application;
    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$BadgeCountModel badgeCount;
    /**
     * icon and image share one model type, so swapping them compiles without warning.
     */
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel icon;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel image;
    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel node;
    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$SubtitleModel subtitle;
    public GraphQLTimelineContextListTargetType targetType;
    /**
     * A long that reads as 0 if never set, indistinguishable from an explicit zero.
     */
    public long time;
    /**
     * timelineContextListItemType and type share one enum type, so each must be set on its own and
     * confusing them compiles silently.
     */
    public GraphQLTimelineContextListItemType timelineContextListItemType;
    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemFieldsModel$TitleModel title;
    public GraphQLTimelineContextListItemType type;
    public String url;
}
