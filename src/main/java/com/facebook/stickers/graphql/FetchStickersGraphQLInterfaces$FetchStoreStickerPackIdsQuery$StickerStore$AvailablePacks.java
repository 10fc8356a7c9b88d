package com.facebook.stickers.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchStoreStickerPackIdsQuery$StickerStore$AvailablePacks extends Parcelable, GraphQLVisitableModel {
}
