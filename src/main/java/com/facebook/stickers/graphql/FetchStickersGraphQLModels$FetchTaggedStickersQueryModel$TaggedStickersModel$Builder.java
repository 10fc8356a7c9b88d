/*
 * Carries the tagged sticker nodes as an immutable list of the shared sticker field model. The
 * field is null until assigned.
 */
package com.facebook.stickers.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel is made from.
 */
public class FetchStickersGraphQLModels$FetchTaggedStickersQueryModel$TaggedStickersModel$Builder {
    public ImmutableList<FetchStickersGraphQLModels$StickerFieldsModel> nodes;
}
