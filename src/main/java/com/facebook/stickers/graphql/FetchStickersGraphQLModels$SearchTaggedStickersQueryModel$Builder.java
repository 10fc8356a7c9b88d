/*
 * Carries the stickerResults value for the tagged sticker search as one public field, null until
 * set.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$SearchTaggedStickersQueryModel is made from.
 */
public class FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$Builder {
    public FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel stickerResults;
}
