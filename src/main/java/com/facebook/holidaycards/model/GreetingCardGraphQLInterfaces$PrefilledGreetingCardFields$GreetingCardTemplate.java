package com.facebook.holidaycards.model;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel implements.
 */
public interface GreetingCardGraphQLInterfaces$PrefilledGreetingCardFields$GreetingCardTemplate extends Parcelable, GraphQLVisitableModel {

}
