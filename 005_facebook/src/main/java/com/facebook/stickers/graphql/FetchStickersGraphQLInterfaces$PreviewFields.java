package com.facebook.stickers.graphql;

import android.os.Parcelable;

/**
 * The GraphQL fragment that
 * FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel
 * and FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel and
 * FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel
 * and
 * FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel
 * and FetchStickersGraphQLModels$PreviewFieldsModel and
 * FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$NodesModel
 * implements.
 */
public interface FetchStickersGraphQLInterfaces$PreviewFields extends Parcelable {

}
