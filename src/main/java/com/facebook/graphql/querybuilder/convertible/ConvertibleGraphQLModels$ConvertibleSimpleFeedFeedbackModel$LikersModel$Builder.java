/*
 * Declares only a public count field, 0 until assigned, with no setters and no build method.
 */
package com.facebook.graphql.querybuilder.convertible;

/**
 * The field values that a new ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel is made from.
 */
public class ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel$Builder {
    public int count;
}
