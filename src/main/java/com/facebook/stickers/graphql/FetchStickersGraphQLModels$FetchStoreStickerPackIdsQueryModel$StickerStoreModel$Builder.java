/*
 * Holds the availablePacks value at the store level of the store pack ID query. The public field
 * is null until set.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel is made from.
 */
public class FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$Builder {
    public FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel availablePacks;
}
