package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel$NodesModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchOwnedStickerPackIdsQuery$StickerStore$OwnedPacks$Nodes extends Parcelable, GraphQLVisitableModel {

}
