package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel$TaggedStickersModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchTaggedStickersWithPreviewsQuery$TaggedStickers extends Parcelable, GraphQLVisitableModel {

}
