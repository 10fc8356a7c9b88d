/*
 * A mutable bag for a single edge. isCurrentlySelected defaults to false and node defaults to
 * null.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.graphql.model.GraphQLPrivacyOption;

/**
 * The field values that a new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel is made from.
 */
public class ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel$Builder {
    /**
     * The Edges interface has no getter for this flag, so only code that holds the model can see
     * it.
     */
    public boolean isCurrentlySelected;
    public GraphQLPrivacyOption node;
}
