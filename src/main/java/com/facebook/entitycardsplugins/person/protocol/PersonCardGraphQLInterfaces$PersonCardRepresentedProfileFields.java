package com.facebook.entitycardsplugins.person.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel implements.
 */
public interface PersonCardGraphQLInterfaces$PersonCardRepresentedProfileFields extends Parcelable, GraphQLVisitableModel {

}
