/*
 * Holds the nodes list for a new tagged-stickers model. Each node is a sticker fields model, and
 * the list stays null until it is assigned.
 */
package com.facebook.stickers.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel is made from.
 */
public class FetchStickersGraphQLModels$FetchAvailableTaggedStickersQueryModel$TaggedStickersModel$Builder {
    public ImmutableList<FetchStickersGraphQLModels$StickerFieldsModel> nodes;
}
