/*
 * Holds the availablePacks value at the store level of the store packs query. The field is public
 * and null until assigned.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel is made from.
 */
public class FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$Builder {
    public FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel availablePacks;
}
