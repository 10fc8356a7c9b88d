/*
 * Both fields are public, mutable and null until assigned, and the class has no methods of its
 * own.
 */
package com.facebook.contacts.graphql;

import com.facebook.graphql.enums.GraphQLUserChatContextType;

/**
 * The field values that a new ChatContextsGraphQLModels$ChatContextModel is made from.
 */
public class ChatContextsGraphQLModels$ChatContextModel$Builder {
    public ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel contextStatus;
    /**
     * Enum value, null when never set.
     */
    public GraphQLUserChatContextType contextType;
}
