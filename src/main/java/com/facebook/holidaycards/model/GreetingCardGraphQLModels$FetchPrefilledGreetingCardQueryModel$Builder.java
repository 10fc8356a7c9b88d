/*
 * A plain holder with one public mutable field and no validation; the field stays null until it is
 * assigned.
 */
package com.facebook.holidaycards.model;

/**
 * The field values that a new GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel is made from.
 */
public class GreetingCardGraphQLModels$FetchPrefilledGreetingCardQueryModel$Builder {
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel prefilledGreetingCard;
}
