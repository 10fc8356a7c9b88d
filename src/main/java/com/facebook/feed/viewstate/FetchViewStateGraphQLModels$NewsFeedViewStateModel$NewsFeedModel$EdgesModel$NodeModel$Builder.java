/*
 * Three public mutable fields for a story node, all null until assigned: the object type and seen
 * state are GraphQL enums, and the cache id is a plain string.
 */
package com.facebook.feed.viewstate;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLStorySeenState;

/**
 * The field values that a new FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel is made from.
 */
public class FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String cacheId;
    public GraphQLStorySeenState seenState;
}
