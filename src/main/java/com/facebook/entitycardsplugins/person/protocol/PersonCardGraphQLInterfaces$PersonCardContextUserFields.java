package com.facebook.entitycardsplugins.person.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PersonCardGraphQLModels$PersonCardContextUserFieldsModel and PersonCardGraphQLModels$PersonCardModel implements.
 */
public interface PersonCardGraphQLInterfaces$PersonCardContextUserFields extends Parcelable, GraphQLVisitableModel {

}
