package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel$StickerStoreModel$OwnedPacksModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchOwnedStickerPackIdsQuery$StickerStore$OwnedPacks extends Parcelable, GraphQLVisitableModel {

}
