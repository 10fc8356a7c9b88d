package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchStickerTagsQueryModel$StickerStoreModel$StickerTagsModel$NodesModel$ThumbnailImageModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchStickerTagsQuery$StickerStore$StickerTags$Nodes$ThumbnailImage extends Parcelable, GraphQLVisitableModel {

}
