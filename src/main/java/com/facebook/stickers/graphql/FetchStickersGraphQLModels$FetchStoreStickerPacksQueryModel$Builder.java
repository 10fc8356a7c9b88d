/*
 * Carries the stickerStore value for the store packs query as one public field, null until set.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel is made from.
 */
public class FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$Builder {
    public FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel stickerStore;
}
