package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel$AvailablePacksModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchStoreStickerPacksQuery$StickerStore$AvailablePacks extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor graphQLModelVisitor);
}
