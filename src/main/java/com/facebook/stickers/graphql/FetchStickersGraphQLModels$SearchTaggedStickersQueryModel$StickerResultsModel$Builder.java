/*
 * Carries the search result nodes as an immutable list of the shared sticker field model. The
 * field is null until assigned.
 */
package com.facebook.stickers.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel is made from.
 */
public class FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel$Builder {
    public ImmutableList<FetchStickersGraphQLModels$StickerFieldsModel> nodes;
}
