/*
 * Holds a GraphQLObjectType alongside the taggedStickers result for the tagged stickers with
 * previews query. Both fields stay null until set.
 */
package com.facebook.stickers.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel is made from.
 */
public class FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel taggedStickers;
}
