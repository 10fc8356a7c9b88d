/*
 * Has no methods; callers assign the public field directly and nothing here checks it.
 */
package com.facebook.stickers.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel is made from.
 */
public class FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$Builder {
    /**
     * Null until assigned; an ImmutableList never holds null nodes.
     */
    public ImmutableList<FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$NodesModel> nodes;
}
