/*
 * Carries one field, the icon's name, which stays null until set.
 */
package com.facebook.composer.protocol;

/**
 * The field values that a new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel is made from.
 */
public class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel$Builder {
    public String name;
}
