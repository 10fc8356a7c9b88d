/*
 * Holds the one comment count that a new comments model is made from; it starts at 0.
 */
package com.facebook.api.graphql;

/**
 * The field values that a new CommentsServiceModels$AddCommentFeedbackModel$CommentsModel is made from.
 */
public class CommentsServiceModels$AddCommentFeedbackModel$CommentsModel$Builder {
    public int count;
}
