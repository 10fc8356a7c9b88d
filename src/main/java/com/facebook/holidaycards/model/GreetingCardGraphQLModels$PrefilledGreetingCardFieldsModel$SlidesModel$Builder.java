/*
 * Holds the slide nodes as an ImmutableList. The list cannot be modified, but the field can be
 * replaced and is null until set.
 */
package com.facebook.holidaycards.model;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel is made from.
 */
public class GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$Builder {
    public ImmutableList<GreetingCardGraphQLModels$PrefilledGreetingCardFieldsModel$SlidesModel$NodesModel> nodes;
}
