/*
 * Holds the values for a new feedback model from an added comment: its comments model, object
 * type, id and legacy post id. All fields are public and unset until assigned.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new CommentsServiceModels$AddCommentFeedbackModel is made from.
 */
public class CommentsServiceModels$AddCommentFeedbackModel$Builder {
    public CommentsServiceModels$AddCommentFeedbackModel$CommentsModel comments;
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String legacyApiPostId;
}
