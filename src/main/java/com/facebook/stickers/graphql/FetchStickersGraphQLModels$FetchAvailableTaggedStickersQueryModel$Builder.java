/*
 * A mutable holder for a new query model's fields: the GraphQL object type and the tagged stickers
 * child. Both are public and stay null until assigned.
 */
package com.facebook.stickers.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel is made from.
 */
public class FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel taggedStickers;
}
