/*
 * Carries the tray pack nodes as an ImmutableList. The list's contents cannot change once
 * assigned, but the public field can be swapped or left null.
 */
package com.facebook.stickers.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel is made from.
 */
public class FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$Builder {
    public ImmutableList<FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel> nodes;
}
