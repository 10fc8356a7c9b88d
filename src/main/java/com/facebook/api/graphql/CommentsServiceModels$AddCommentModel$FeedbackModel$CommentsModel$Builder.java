/*
 * Holds the comment count for a new comments model; it stays 0 until set.
 */
package com.facebook.api.graphql;

/**
 * The field values that a new CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel is made from.
 */
public class CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel$Builder {
    public int count;
}
