package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel$StickerStoreModel$TrayPacksModel$NodesModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchDownloadedStickerPackIdsQuery$StickerStore$TrayPacks$Nodes extends Parcelable, GraphQLVisitableModel {

}
