/*
 * A single public mutable id string, null until a caller sets it.
 */
package com.facebook.holidaycards.model;

/**
 * The field values that a new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel is made from.
 */
public class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel$Builder {
    public String id;
}
