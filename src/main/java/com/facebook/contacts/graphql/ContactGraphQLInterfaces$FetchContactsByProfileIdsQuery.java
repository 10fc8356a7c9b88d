package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ContactGraphQLModels$FetchContactsByProfileIdsQueryModel implements.
 */
public interface ContactGraphQLInterfaces$FetchContactsByProfileIdsQuery extends Parcelable, GraphQLVisitableModel {

}
