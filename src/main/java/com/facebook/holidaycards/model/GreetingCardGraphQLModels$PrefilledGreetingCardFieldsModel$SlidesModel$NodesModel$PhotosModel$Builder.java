/*
 * Holds the slide's photo nodes as an ImmutableList. The field can still be reassigned, stays null
 * until set, and its contents are never checked.
 */
package com.facebook.holidaycards.model;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel is made from.
 */
public class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$Builder {
    public ImmutableList<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel$PhotosModel$PhotosNodesModel> nodes;
}
