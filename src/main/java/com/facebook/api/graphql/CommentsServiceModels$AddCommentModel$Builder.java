/*
 * Holds the posted comment and the feedback model that a new add-comment result is made from; both
 * start null.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.model.GraphQLComment;

/**
 * The field values that a new CommentsServiceModels$AddCommentModel is made from.
 */
public class CommentsServiceModels$AddCommentModel$Builder {
    public GraphQLComment comment;
    public CommentsServiceModels$AddCommentModel$FeedbackModel feedback;
}
