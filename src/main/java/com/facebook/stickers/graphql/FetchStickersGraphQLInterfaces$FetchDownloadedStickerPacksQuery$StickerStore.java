package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchDownloadedStickerPacksQuery$StickerStore extends Parcelable, GraphQLVisitableModel {

}
