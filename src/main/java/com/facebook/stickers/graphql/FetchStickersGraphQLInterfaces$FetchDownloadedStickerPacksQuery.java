package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchDownloadedStickerPacksQueryModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchDownloadedStickerPacksQuery extends Parcelable, GraphQLVisitableModel {

}
