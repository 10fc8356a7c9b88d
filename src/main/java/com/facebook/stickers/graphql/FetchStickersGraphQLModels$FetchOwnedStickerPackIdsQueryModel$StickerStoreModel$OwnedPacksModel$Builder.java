/*
 * Carries the owned pack nodes as an ImmutableList. The list's contents cannot change once
 * assigned, though the public field can be replaced or left null.
 */
package com.facebook.stickers.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel is made from.
 */
public class FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$Builder {
    public ImmutableList<FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel> nodes;

}
