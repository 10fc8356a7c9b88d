package com.facebook.stickers.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchStoreStickerPackIdsQueryModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchStoreStickerPackIdsQuery extends Parcelable, GraphQLVisitableModel {
}
