/*
 * Pairs a page of available sticker packs, held as an immutable list of the shared pack field
 * model, with the paging details for that page. Both fields are null until set.
 */
package com.facebook.stickers.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel is made from.
 */
public class FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$Builder {
    public ImmutableList<FetchStickersGraphQLModels$StickerPackFieldsModel> nodes;
    public FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel pageInfo;
}
