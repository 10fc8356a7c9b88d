/*
 * Carries one field, the story's id, which stays null until set.
 */
package com.facebook.composer.protocol;

/**
 * The field values that a new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel is made from.
 */
public class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel$Builder {
    public String id;
}
