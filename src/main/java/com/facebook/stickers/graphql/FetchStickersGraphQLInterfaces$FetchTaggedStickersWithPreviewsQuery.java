package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchTaggedStickersWithPreviewsQueryModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchTaggedStickersWithPreviewsQuery extends Parcelable, GraphQLVisitableModel {

}
