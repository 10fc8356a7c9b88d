/*
 * Holds, in one public field, the list of per-user chat-context nodes for a new FriendsModel.
 */
package com.facebook.contacts.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel is made from.
 */
public class ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel$Builder {
    /**
     * Null until assigned; the list itself cannot be changed, only replaced.
     */
    public ImmutableList<ChatContextsGraphQLModels$ChatContextForUserModel> nodes;
}
