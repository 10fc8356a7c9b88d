package com.facebook.holidaycards.model;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel implements.
 */
public interface GreetingCardGraphQLInterfaces$PrefilledGreetingCardFields$Slides$Nodes$Message extends Parcelable, GraphQLVisitableModel {

}
