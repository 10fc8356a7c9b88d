/*
 * Fragment that pairs a user id with that user's chat context, both read through getters.
 */
package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ChatContextsGraphQLModels$ChatContextForUserModel implements.
 */
public interface ChatContextsGraphQLInterfaces$ChatContextForUser extends Parcelable, GraphQLVisitableModel {
    ChatContextsGraphQLInterfaces$ChatContext getChatContext();
    String getId();
}
