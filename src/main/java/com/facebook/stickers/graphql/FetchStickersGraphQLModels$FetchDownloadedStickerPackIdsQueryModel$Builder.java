/*
 * Holds the single stickerStore value for the downloaded pack ID query. It stays null until a
 * caller assigns it.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel is made from.
 */
public class FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$Builder {
    public FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel stickerStore;
}
