/*
 * Mutable slots for one privacy option edge: the option itself and whether the viewer has it
 * selected.
 */
package com.facebook.composer.protocol;

import com.facebook.graphql.model.GraphQLPrivacyOption;

/**
 * The field values that a new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel is made from.
 */
public class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel$Builder {
    /**
     * False unless set, so an edge built without it reads as not selected.
     */
    public boolean isCurrentlySelected;
    public GraphQLPrivacyOption node;
}
