/*
 * Four public mutable fields for one slide: its message, photos, title and slide type enum.
 * Nothing ties the type to which parts are set, and any field left unassigned stays null.
 */
package com.facebook.holidaycards.model;

import com.facebook.graphql.enums.GraphQLGreetingCardSlideType;

/**
 * The field values that a new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel is made from.
 */
public class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$Builder {
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$MessageModel message;
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel photos;
    public GraphQLGreetingCardSlideType slideType;
    public GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$TitleModel title;
}
