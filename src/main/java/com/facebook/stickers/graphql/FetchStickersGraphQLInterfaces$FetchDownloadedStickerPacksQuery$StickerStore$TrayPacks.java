package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel$StickerStoreModel$TrayPacksModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchDownloadedStickerPacksQuery$StickerStore$TrayPacks extends Parcelable, GraphQLVisitableModel {

}
