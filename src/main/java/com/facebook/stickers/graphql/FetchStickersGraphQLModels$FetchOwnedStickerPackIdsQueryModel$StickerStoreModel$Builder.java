/*
 * Holds the ownedPacks value at the store level of the owned pack ID query. The public field stays
 * null until set.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel is made from.
 */
public class FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$Builder {
    public FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel ownedPacks;
}
