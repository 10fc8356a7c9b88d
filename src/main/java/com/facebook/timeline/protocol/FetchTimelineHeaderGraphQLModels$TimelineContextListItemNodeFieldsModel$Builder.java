/*
 * Holds one public, mutable field for each value of a list item node, with no methods and no
 * checks. Reference fields start null, the booleans false and the two long times zero, so an unset
 * time cannot be told apart from a real zero.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$Builder {
    public FetchTimelineHeaderGraphQLModels$TimelineContextListItemNodeFieldsModel$AlbumModel album;
    public String cacheId;
    public boolean canViewerAddTags;
    public long createdTime;
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel image;
    public boolean isDisturbing;
    public String legacyApiStoryId;
    public long modifiedTime;
    public String name;
    public String url;
}
