package com.facebook.stickers.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchStoreStickerPacksQuery$StickerStore$AvailablePacks$PageInfo extends Parcelable, GraphQLVisitableModel {
}
