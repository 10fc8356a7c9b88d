package com.facebook.entitycardsplugins.person.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PersonCardGraphQLModels$PersonCardCommonFieldsModel and PersonCardGraphQLModels$PersonCardModel implements.
 */
public interface PersonCardGraphQLInterfaces$PersonCardCommonFields extends Parcelable, GraphQLVisitableModel {

}
