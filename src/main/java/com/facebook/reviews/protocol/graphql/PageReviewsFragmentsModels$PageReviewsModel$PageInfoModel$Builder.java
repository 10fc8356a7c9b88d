/*
 * Holds a page's end cursor and has-next-page flag, which start as null and false.
 */
package com.facebook.reviews.protocol.graphql;

/**
 * The field values that a new PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel is made from.
 */
public class PageReviewsFragmentsModels$PageReviewsModel$PageInfoModel$Builder {
    public String endCursor;
    public boolean hasNextPage;
}
