/*
 * Holds the comments model, id and legacy post id for a new feedback model; all three start null.
 */
package com.facebook.api.graphql;

/**
 * The field values that a new CommentsServiceModels$AddCommentModel$FeedbackModel is made from.
 */
public class CommentsServiceModels$AddCommentModel$FeedbackModel$Builder {
    public CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel comments;
    public String id;
    public String legacyApiPostId;
}
