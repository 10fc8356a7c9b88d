package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchDownloadedStickerPackIdsQuery$StickerStore$TrayPacks extends Parcelable, GraphQLVisitableModel {

}
