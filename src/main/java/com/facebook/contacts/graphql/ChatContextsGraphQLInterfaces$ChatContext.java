/*
 * Chat context fragment that exposes its context type; being Parcelable and visitable, it can be
 * passed on and walked by GraphQL visitors.
 */
package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.graphql.enums.GraphQLUserChatContextType;

/**
 * The GraphQL fragment that ChatContextsGraphQLModels$ChatContextModel implements.
 */
public interface ChatContextsGraphQLInterfaces$ChatContext extends Parcelable, GraphQLVisitableModel {
    GraphQLUserChatContextType getContextType();
}
