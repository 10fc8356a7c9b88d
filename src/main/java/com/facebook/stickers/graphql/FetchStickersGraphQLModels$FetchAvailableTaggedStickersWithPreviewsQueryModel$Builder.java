/*
 * Fields used to build a with-previews query model: the GraphQL object type and the with-previews
 * tagged-stickers child. They are public and default to null.
 */
package com.facebook.stickers.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel is made from.
 */
public class FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel taggedStickers;
}
