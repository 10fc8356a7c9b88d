package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel$StickerStoreModel$AvailablePacksModel$NodesModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchStoreStickerPackIdsQuery$StickerStore$AvailablePacks$Nodes extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor graphQLModelVisitor);
}
