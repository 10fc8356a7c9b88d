package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel$StickerResultsModel$NodesModel implements.
 */
public interface FetchStickersGraphQLInterfaces$SearchTaggedStickersWithPreviewsQuery$StickerResults$Nodes extends Parcelable, GraphQLVisitableModel {

}
