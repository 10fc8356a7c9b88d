/*
 * Carries a single field, the picture's uri, which stays null until set.
 */
package com.facebook.composer.protocol;

/**
 * The field values that a new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel is made from.
 */
public class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel$Builder {
    public String uri;
}
