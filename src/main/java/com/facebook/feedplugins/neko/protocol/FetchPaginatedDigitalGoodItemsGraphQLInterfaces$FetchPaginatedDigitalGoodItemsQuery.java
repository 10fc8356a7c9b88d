package com.facebook.feedplugins.neko.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchPaginatedDigitalGoodItemsGraphQLModels$FetchPaginatedDigitalGoodItemsQueryModel implements.
 */
public interface FetchPaginatedDigitalGoodItemsGraphQLInterfaces$FetchPaginatedDigitalGoodItemsQuery extends Parcelable, GraphQLVisitableModel {

}
