package com.facebook.holidaycards.model;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel implements.
 */
public interface GreetingCardGraphQLInterfaces$PrefilledGreetingCardFields extends Parcelable, GraphQLVisitableModel {

}
