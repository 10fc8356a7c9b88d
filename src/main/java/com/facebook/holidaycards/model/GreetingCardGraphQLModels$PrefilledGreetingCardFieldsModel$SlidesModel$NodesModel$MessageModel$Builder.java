/*
 * One public mutable text field for a slide's message, null until it is assigned.
 */
package com.facebook.holidaycards.model;

/**
 * The field values that a new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel is made from.
 */
public class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel$Builder {
    public String text;
}
