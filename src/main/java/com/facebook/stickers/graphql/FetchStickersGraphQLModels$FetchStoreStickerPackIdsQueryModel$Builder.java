/*
 * Carries the stickerStore value for the store pack ID query in one public field, null until
 * assigned.
 */
package com.facebook.stickers.graphql;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel is made from.
 */
public class FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$Builder {
    public FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel stickerStore;
}
