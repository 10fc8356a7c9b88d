/*
 * Carries the preview-bearing sticker nodes as an ImmutableList, fixed once assigned. The public
 * field itself can still be replaced or left null.
 */
package com.facebook.stickers.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel is made from.
 */
public class FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$Builder {
    public ImmutableList<FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel> nodes;
}
