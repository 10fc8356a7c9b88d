package com.facebook.stickers.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchStickersWithPreviewsQueryModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchStickersWithPreviewsQuery extends Parcelable, GraphQLVisitableModel {
}
