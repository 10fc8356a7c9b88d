package com.facebook.stickers.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel$StickerStoreModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchStoreStickerPacksQuery$StickerStore extends Parcelable, GraphQLVisitableModel {
}
