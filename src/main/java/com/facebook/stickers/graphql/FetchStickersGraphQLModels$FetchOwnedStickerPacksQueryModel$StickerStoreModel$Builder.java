/*
 * Holds the ownedPacks value at the store level of the owned packs query. The field is public and
 * null until assigned.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel is made from.
 */
public class FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$Builder {
    public FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel$OwnedPacksModel ownedPacks;
}
