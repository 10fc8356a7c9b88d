package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchTrayTaggedStickersWithPreviewsQueryModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchTrayTaggedStickersWithPreviewsQuery extends Parcelable, GraphQLVisitableModel {

}
