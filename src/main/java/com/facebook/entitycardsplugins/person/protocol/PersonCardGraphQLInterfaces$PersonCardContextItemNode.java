package com.facebook.entitycardsplugins.person.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PersonCardGraphQLModels$PersonCardContextItemNodeModel implements.
 */
public interface PersonCardGraphQLInterfaces$PersonCardContextItemNode extends Parcelable, GraphQLVisitableModel {

}
