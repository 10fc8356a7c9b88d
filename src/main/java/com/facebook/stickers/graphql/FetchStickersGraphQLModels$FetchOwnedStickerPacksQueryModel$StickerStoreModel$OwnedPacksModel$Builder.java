/*
 * Pairs a page of owned sticker packs, held as an immutable list of the shared pack field model,
 * with the paging details for that page. Both fields are null until set.
 */
package com.facebook.stickers.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel is made from.
 */
public class FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$Builder {
    public ImmutableList<FetchStickersGraphQLModels$StickerPackFieldsModel> nodes;
    public FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel$PageInfoModel pageInfo;
}
