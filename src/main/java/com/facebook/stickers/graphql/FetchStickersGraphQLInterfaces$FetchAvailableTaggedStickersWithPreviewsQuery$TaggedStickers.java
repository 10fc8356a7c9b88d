package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchAvailableTaggedStickersWithPreviewsQueryModel$TaggedStickersModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchAvailableTaggedStickersWithPreviewsQuery$TaggedStickers extends Parcelable, GraphQLVisitableModel {

}
