/*
 * Carries the tag nodes as an ImmutableList, so their order and contents are fixed once assigned.
 * The public field itself can still be replaced or left null.
 */
package com.facebook.stickers.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel is made from.
 */
public class FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$Builder {
    public ImmutableList<FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel> nodes;
}
