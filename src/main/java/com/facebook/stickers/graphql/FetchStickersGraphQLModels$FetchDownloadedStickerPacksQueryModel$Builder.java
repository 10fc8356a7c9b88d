/*
 * Carries the stickerStore value for the downloaded packs query. The field is public and stays
 * null until a caller sets it.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel is made from.
 */
public class FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$Builder {
    public FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel stickerStore;

}
