package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchDownloadedStickerPackIdsQueryModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchDownloadedStickerPackIdsQuery extends Parcelable, GraphQLVisitableModel {

}
