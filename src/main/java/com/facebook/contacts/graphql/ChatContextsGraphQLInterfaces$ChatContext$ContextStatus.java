package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel implements.
 */
public interface ChatContextsGraphQLInterfaces$ChatContext$ContextStatus extends Parcelable, GraphQLVisitableModel {
}
