/*
 * Holds the stickerTags value at the store level of the tags query as one public field, null until
 * assigned.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel is made from.
 */
public class FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$Builder {
    public FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel stickerTags;
}
