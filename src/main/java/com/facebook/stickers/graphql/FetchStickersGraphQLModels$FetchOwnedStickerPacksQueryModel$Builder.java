/*
 * Carries the stickerStore value for the owned packs query in one public field that is null until
 * set.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel is made from.
 */
public class FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$Builder {
    public FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel stickerStore;
}
