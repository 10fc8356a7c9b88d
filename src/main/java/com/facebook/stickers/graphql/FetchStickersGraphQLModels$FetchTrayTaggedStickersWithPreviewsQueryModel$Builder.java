/*
 * Holds a GraphQLObjectType alongside the taggedStickers result for the tray tagged stickers with
 * previews query. Both fields stay null until set.
 */
package com.facebook.stickers.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel is made from.
 */
public class FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel taggedStickers;
}
