/*
 * Three public mutable fields with no checks: template, slides and a free-form theme string. Each
 * stays null until it is assigned.
 */
package com.facebook.holidaycards.model;

/**
 * The field values that a new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel is made from.
 */
public class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$Builder {
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$GreetingCardTemplateModel greetingCardTemplate;
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel slides;
    public String theme;
}
