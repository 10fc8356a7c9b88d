package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchTrayTaggedStickersWithPreviewsQuery$TaggedStickers$Nodes extends Parcelable, GraphQLVisitableModel {

}
