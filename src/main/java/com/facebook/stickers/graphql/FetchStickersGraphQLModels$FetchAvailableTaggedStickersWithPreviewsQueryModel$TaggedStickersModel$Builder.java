/*
 * Holds the nodes list for a new with-previews tagged-stickers model. Each element is that query's
 * own nodes model, and the list stays null until set.
 */
package com.facebook.stickers.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel is made from.
 */
public class FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$Builder {
    public ImmutableList<FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel> nodes;
}
