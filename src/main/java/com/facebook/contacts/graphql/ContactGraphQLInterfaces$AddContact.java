package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ContactGraphQLModels$AddContactModel implements.
 */
public interface ContactGraphQLInterfaces$AddContact extends Parcelable, GraphQLVisitableModel {
}
