/*
 * Wraps one trayPacks value for the store level of the downloaded pack ID query. The field is
 * public and null until set.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel is made from.
 */
public class FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$Builder {
    public FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel trayPacks;
}
