/*
 * Mutable slots for a review's privacy scope: an icon image and the available options. Both stay
 * null until set.
 */
package com.facebook.composer.protocol;

/**
 * The field values that a new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel is made from.
 */
public class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$Builder {
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel iconImage;
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel privacyOptions;
}
