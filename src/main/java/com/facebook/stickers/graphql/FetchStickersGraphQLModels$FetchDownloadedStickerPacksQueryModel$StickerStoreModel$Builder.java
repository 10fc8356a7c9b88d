/*
 * Holds the trayPacks value at the store level of the downloaded packs query, as a single public
 * field that is null until set.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel is made from.
 */
public class FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$Builder {
    public FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel trayPacks;

}
