/*
 * Holds paging state for the available packs: a cursor string that is null until set, and a flag
 * that defaults to false.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel is made from.
 */
public class FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel$Builder {
    public String endCursor;
    public boolean hasNextPage;
}
