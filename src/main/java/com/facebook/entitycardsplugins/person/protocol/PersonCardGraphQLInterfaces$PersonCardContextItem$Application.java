package com.facebook.entitycardsplugins.person.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel implements.
 */
public interface PersonCardGraphQLInterfaces$PersonCardContextItem$Application extends Parcelable, GraphQLVisitableModel {

}
