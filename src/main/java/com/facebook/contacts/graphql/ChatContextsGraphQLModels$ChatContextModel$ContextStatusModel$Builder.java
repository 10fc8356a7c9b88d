/*
 * The single public text field is mutable and null until assigned.
 */
package com.facebook.contacts.graphql;

/**
 * The field values that a new ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel is made from.
 */
public class ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel$Builder {
    public String text;
}
