package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$SearchTaggedStickersQueryModel implements.
 */
public interface FetchStickersGraphQLInterfaces$SearchTaggedStickersQuery extends Parcelable, GraphQLVisitableModel {

}
