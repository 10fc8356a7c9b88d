package com.facebook.holidaycards.model;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel implements.
 */
public interface GreetingCardGraphQLInterfaces$PrefilledGreetingCardFields$Slides$Nodes$Photos extends Parcelable, GraphQLVisitableModel {

}
