package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchOwnedStickerPacksQueryModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchOwnedStickerPacksQuery extends Parcelable, GraphQLVisitableModel {

}
