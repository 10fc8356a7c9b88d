/*
 * Declares only a public count field, which is 0 until assigned; it has no methods.
 */
package com.facebook.graphql.querybuilder.convertible;

/**
 * The field values that a new ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel is made from.
 */
public class ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel$Builder {
    public int count;
}
