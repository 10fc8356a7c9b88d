package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel$NodesModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchAvailableTaggedStickersWithPreviewsQuery$TaggedStickers$Nodes extends Parcelable, GraphQLVisitableModel {

}
