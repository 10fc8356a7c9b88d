package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel$StickerStoreModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchOwnedStickerPacksQuery$StickerStore extends Parcelable, GraphQLVisitableModel {

}
