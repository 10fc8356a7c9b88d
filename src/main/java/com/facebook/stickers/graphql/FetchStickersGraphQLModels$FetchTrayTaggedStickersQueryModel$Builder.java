/*
 * Holds a GraphQLObjectType alongside the taggedStickers result for the tray tagged stickers
 * query. Both are public and null until set.
 */
package com.facebook.stickers.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel is made from.
 */
public class FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel taggedStickers;
}
