package com.facebook.entitycardsplugins.person.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PersonCardGraphQLModels$PersonCardContextUserFieldsModel$TimelineContextItemsModel implements.
 */
public interface PersonCardGraphQLInterfaces$PersonCardContextUserFields$TimelineContextItems extends Parcelable, GraphQLVisitableModel {

}
