package com.facebook.holidaycards.model;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel implements.
 */
public interface GreetingCardGraphQLInterfaces$FetchPrefilledGreetingCardQuery extends Parcelable, GraphQLVisitableModel {

}
