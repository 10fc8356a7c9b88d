/*
 * Carries one field, the review's text, which stays null until set.
 */
package com.facebook.composer.protocol;

/**
 * The field values that a new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel is made from.
 */
public class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel$Builder {
    public String text;
}
