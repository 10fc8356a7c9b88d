/*
 * Carries the stickerStore value for the owned pack ID query as one public field, null until a
 * caller assigns it.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel is made from.
 */
public class FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$Builder {
    public FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel stickerStore;
}
