/*
 * Holds a GraphQLObjectType alongside the taggedStickers result for the tagged stickers query.
 * Both fields are public and null until set.
 */
package com.facebook.stickers.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchTaggedStickersQueryModel is made from.
 */
public class FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel taggedStickers;
}
