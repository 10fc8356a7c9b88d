package com.facebook.stickers.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchStoreStickerPacksQueryModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchStoreStickerPacksQuery extends Parcelable, GraphQLVisitableModel {
}
