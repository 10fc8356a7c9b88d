/*
 * Mutable slot for the list of privacy options; it stays null until set.
 */
package com.facebook.composer.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel is made from.
 */
public class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$Builder {
    /**
     * Each edge holds one option and whether it is the current selection.
     */
    public ImmutableList<FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel> edges;
}
