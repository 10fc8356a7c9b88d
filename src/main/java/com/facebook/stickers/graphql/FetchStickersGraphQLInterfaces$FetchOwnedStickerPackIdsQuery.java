package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchOwnedStickerPackIdsQueryModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchOwnedStickerPackIdsQuery extends Parcelable, GraphQLVisitableModel {

}
