/*
 * Holds the object type and id a feed node is made from; both fields start null.
 */
package com.facebook.groups.feed.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel is made from.
 */
public class FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
}
