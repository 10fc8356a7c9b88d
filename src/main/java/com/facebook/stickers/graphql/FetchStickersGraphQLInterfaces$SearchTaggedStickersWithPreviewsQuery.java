package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$SearchTaggedStickersWithPreviewsQueryModel implements.
 */
public interface FetchStickersGraphQLInterfaces$SearchTaggedStickersWithPreviewsQuery extends Parcelable, GraphQLVisitableModel {

}
