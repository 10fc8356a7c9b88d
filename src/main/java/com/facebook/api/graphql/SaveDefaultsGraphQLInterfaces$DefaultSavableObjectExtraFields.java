package com.facebook.api.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel and SaveDefaultsGraphQLModels$DefaultSavableObjectExtraFieldsModel implements.
 */
public interface SaveDefaultsGraphQLInterfaces$DefaultSavableObjectExtraFields extends Parcelable, GraphQLVisitableModel {

}
