package com.facebook.entitycardsplugins.person.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PersonCardGraphQLModels$PersonCardContactFieldsModel implements.
 */
public interface PersonCardGraphQLInterfaces$PersonCardContactFields extends Parcelable, GraphQLVisitableModel {

}
