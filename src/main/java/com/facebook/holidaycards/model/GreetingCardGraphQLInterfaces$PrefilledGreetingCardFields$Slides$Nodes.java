package com.facebook.holidaycards.model;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel implements.
 */
public interface GreetingCardGraphQLInterfaces$PrefilledGreetingCardFields$Slides$Nodes extends Parcelable, GraphQLVisitableModel {

}
