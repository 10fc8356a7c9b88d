/*
 * Carries the list of review edges and the paging info for one page of reviews. Both public fields
 * start null until a caller sets them.
 */
package com.facebook.reviews.protocol.graphql;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new PageReviewsFragmentsModels$PageReviewsModel is made from.
 */
public class PageReviewsFragmentsModels$PageReviewsModel$Builder {
    public ImmutableList<PageReviewsFragmentsModels$PageReviewsModel$EdgesModel> edges;
    public PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel pageInfo;
}
