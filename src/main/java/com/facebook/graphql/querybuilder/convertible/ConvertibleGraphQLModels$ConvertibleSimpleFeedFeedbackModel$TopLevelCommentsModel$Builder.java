/*
 * Declares only a public count field, left at 0 until something assigns it.
 */
package com.facebook.graphql.querybuilder.convertible;

/**
 * The field values that a new ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel is made from.
 */
public class ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel$Builder {
    public int count;
}
