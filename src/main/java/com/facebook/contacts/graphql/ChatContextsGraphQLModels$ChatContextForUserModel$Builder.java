/*
 * Both fields are public and mutable and stay null until assigned; the class has no methods.
 */
package com.facebook.contacts.graphql;

/**
 * The field values that a new ChatContextsGraphQLModels$ChatContextForUserModel is made from.
 */
public class ChatContextsGraphQLModels$ChatContextForUserModel$Builder {
    public ChatContextsGraphQLModels$ChatContextModel chatContext;
    public String id;
}
