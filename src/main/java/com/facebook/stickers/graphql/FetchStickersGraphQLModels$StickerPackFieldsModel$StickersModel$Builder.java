/*
 * No methods; the nodes list is null until assigned.
 */
package com.facebook.stickers.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel is made from.
 */
public class FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$Builder {
    /**
     * ImmutableList rejects null elements, so every node must be non-null.
     */
    public ImmutableList<FetchStickersGraphQLModels$StickerPackFieldsModel$StickersModel$NodesModel> nodes;
}
