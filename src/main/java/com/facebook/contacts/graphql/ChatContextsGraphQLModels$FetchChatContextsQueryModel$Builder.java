/*
 * Mutable, public fields for the query result: the friends connection and the GraphQL object type.
 */
package com.facebook.contacts.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new ChatContextsGraphQLModels$FetchChatContextsQueryModel is made from.
 */
public class ChatContextsGraphQLModels$FetchChatContextsQueryModel$Builder {
    public ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel friends;
    /**
     * The matching serializer and deserializer move this under the JSON key "__type__", not under
     * its Java name.
     */
    public GraphQLObjectType graphqlObjectType;
}
