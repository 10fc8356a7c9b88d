package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$SearchTaggedStickersQueryModel$StickerResultsModel implements.
 */
public interface FetchStickersGraphQLInterfaces$SearchTaggedStickersQuery$StickerResults extends Parcelable, GraphQLVisitableModel {

}
