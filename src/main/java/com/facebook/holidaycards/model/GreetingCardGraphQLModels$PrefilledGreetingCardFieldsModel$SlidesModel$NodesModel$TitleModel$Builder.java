/*
 * One public mutable text field for a slide's title, null until it is assigned.
 */
package com.facebook.holidaycards.model;

/**
 * The field values that a new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel is made from.
 */
public class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel$Builder {
    public String text;
}
