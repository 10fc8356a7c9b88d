/*
 * Defines the query that reads one page's overall star rating, with page_id as its only variable.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.reviews.protocol.graphql.PageReviewsFragments;
import com.google.common.collect.ImmutableSet;

public class FetchPageOverallRating$FetchPageOverallRatingString extends TypedGraphQlQueryString<FetchPageOverallRatingModels$FetchPageOverallRatingModel> {
    public FetchPageOverallRating$FetchPageOverallRatingString() {
        // The response type comes from FetchPageOverallRatingModels, and the overall_star_rating
        // field is expanded through the PageOverallStarRating fragment.
        super(FetchPageOverallRatingModels.getModelClass(), false, "FetchPageOverallRating", "Query FetchPageOverallRating {node(<page_id>){overall_star_rating{@PageOverallStarRating}}}", "9bd4b9a9a186049d564d383386765ad9", "10153089422691729", ImmutableSet.of(), new String[]{"page_id"});
    }

    public final FetchPageOverallRating$FetchPageOverallRatingString setPageId(String pageId) {
        this.params.setString("page_id", pageId);
        return this;
    }

    protected final GraphQlFragmentString[] getFragments() {
        return new GraphQlFragmentString[]{PageReviewsFragments.pageOverallStarRatingFragment()};
    }
}
