/*
 * Holds one public, mutable slot for each review field, which the caller fills before a model is
 * made. Slots left unset keep Java defaults: null for objects, 0 for creationTime and rating.
 */
package com.facebook.composer.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.google.common.collect.ImmutableList;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultFeedbackFieldsModel;

/**
 * The field values that a new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel is made from.
 */
public class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$Builder {
    public long creationTime;
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel creator;
    public CommonGraphQLModels$DefaultFeedbackFieldsModel feedback;
    /**
     * The object's type, kept next to id as it is in the model.
     */
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public int rating;
    /**
     * Null until set. Once set, the list itself cannot be changed.
     */
    public ImmutableList<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PhotosModel> photos;
    /**
     * Holds the review's icon image and privacy options, built with their own builders.
     */
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel privacyScope;
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel story;
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel value;
}
