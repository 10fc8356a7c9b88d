package com.facebook.stickers.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchStickersGraphQLModels$FetchTrayTaggedStickersQueryModel implements.
 */
public interface FetchStickersGraphQLInterfaces$FetchTrayTaggedStickersQuery extends Parcelable, GraphQLVisitableModel {

}
