/*
 * Friends connection of the chat-context query, whose nodes are typed as the concrete per-user
 * model class.
 */
package com.facebook.contacts.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel implements.
 */
public interface ChatContextsGraphQLInterfaces$FetchChatContextsQuery$Friends extends Parcelable, GraphQLVisitableModel {
    ImmutableList<ChatContextsGraphQLModels$ChatContextForUserModel> getNodes();
}
