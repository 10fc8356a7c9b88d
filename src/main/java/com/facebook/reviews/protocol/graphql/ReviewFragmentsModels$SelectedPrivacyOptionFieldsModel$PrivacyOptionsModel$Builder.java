/*
 * Holds the edge list as a Guava ImmutableList, so once assigned the list cannot be changed in
 * place. It is null until set.
 */
package com.facebook.reviews.protocol.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel is made from.
 */
public class ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$Builder {
    public ImmutableList<ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel> edges;
}
