/*
 * Carries the tray's tagged sticker nodes as an immutable list of the shared sticker field model,
 * null until assigned.
 */
package com.facebook.stickers.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel is made from.
 */
public class FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel$TaggedStickersModel$Builder {
    public ImmutableList<FetchStickersGraphQLModels$StickerFieldsModel> nodes;
}
