/*
 * Holds paging state for the downloaded tray packs: a cursor string that is null until set, and a
 * flag that defaults to false.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$PageInfoModel is made from.
 */
public class FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$PageInfoModel$Builder {
    public String endCursor;
    public boolean hasNextPage;
}
