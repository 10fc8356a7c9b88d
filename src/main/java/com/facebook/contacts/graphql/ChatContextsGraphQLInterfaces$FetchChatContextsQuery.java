/*
 * Root of the chat-context query result, which exposes the friends connection that holds the
 * per-user contexts.
 */
package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ChatContextsGraphQLModels$FetchChatContextsQueryModel implements.
 */
public interface ChatContextsGraphQLInterfaces$FetchChatContextsQuery extends Parcelable, GraphQLVisitableModel {
    ChatContextsGraphQLInterfaces$FetchChatContextsQuery$Friends getFriends();
}
