/*
 * Holds paging state for the owned packs: a cursor string that is null until set, and a flag that
 * defaults to false.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel is made from.
 */
public class FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel$Builder {
    public String endCursor;
    public boolean hasNextPage;
}
