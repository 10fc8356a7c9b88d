package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel$PageInfoModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchStoreStickerPacksQuery$StickerStore$AvailablePacks$PageInfo extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor graphQLModelVisitor);
}
