/*
 * Pairs a page of sticker packs, held as an immutable list of the shared pack field model, with
 * the paging details for that page. Both fields are null until assigned.
 */
package com.facebook.stickers.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel is made from.
 */
public class FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$Builder {
    public ImmutableList<FetchStickersGraphQLModels$StickerPackFieldsModel> nodes;
    public FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel$PageInfoModel pageInfo;

}
