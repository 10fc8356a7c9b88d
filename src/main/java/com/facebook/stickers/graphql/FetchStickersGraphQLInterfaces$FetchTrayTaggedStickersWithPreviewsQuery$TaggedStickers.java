package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel$TaggedStickersModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchTrayTaggedStickersWithPreviewsQuery$TaggedStickers extends Parcelable, GraphQLVisitableModel {

}
