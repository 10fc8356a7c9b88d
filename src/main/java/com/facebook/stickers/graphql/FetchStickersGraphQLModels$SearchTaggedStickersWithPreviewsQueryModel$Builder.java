/*
 * Carries the stickerResults value for the tagged sticker search with previews as one public
 * field, null until assigned.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel is made from.
 */
public class FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$Builder {
    public FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel stickerResults;
}
