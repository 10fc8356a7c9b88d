package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchTaggedStickersQueryModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchTaggedStickersQuery extends Parcelable, GraphQLVisitableModel {

}
