package com.facebook.entitycardsplugins.person.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PersonCardGraphQLModels$PersonCardModel implements.
 */
public interface PersonCardGraphQLInterfaces$PersonCard extends Parcelable, GraphQLVisitableModel {

}
