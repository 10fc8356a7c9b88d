/*
 * Carries the stickerStore value for the sticker tags query in a single public field, null until
 * set.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchStickerTagsQueryModel is made from.
 */
public class FetchStickersGraphQLModels$FetchStickerTagsQueryModel$Builder {
    public FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel stickerStore;
}
