/*
 * Describes the GraphQL query that loads a further page of a page's reviews in a chosen order,
 * typed so its response maps onto ReviewsOrderByModel. Callers create it, chain the setters to
 * fill named variables in the inherited params, and hand it to a GraphQL request. getFragments
 * supplies the fragment texts that the query body draws on.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQL;
import com.facebook.privacy.protocol.FetchComposerPrivacyOptions;
import com.facebook.reviews.protocol.graphql.PageReviewsFragments;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels;
import com.facebook.reviews.protocol.graphql.ReviewFragments;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$ReviewsOrderByModel;

public class FetchMoreReviewsOrderBy$FetchMoreReviewsOrderByString extends TypedGraphQlQueryString<PageReviewsFragmentsModels$ReviewsOrderByModel> {
    public FetchMoreReviewsOrderBy$FetchMoreReviewsOrderByString() {
        // Passes the response model class, the query name and text, two fixed identifier strings,
        // an empty set and the full list of variable names the query accepts.
        super(FetchMoreReviewsOrderByModels.getModelClass(), false, "FetchMoreReviewsOrderBy", "Query FetchMoreReviewsOrderBy {node(<page_id>){@ReviewsOrderBy}}",
                "c3145ae7a0cfe630ff5e0ec1880bbbcd", "10153205305971729", ImmutableSet.of(),
                new String[]{"page_id", "enable_comment_replies", "profile_picture_size", "entity_type", "order", "after_cursor",
                        "reviews_count"});
    }

    /**
     * Each setter writes one named variable into params and returns this, so calls can be chained
     * as fetchMoreReviews does.
     */
    public final FetchMoreReviewsOrderBy$FetchMoreReviewsOrderByString setPageId(String pageId) {
        this.params.setString("page_id", pageId);
        return this;
    }

    public final FetchMoreReviewsOrderBy$FetchMoreReviewsOrderByString setEntityType(String entityType) {
        this.params.setString("entity_type", entityType);
        return this;
    }

    /**
     * The list may be null: fetchMoreReviews passes null when no rating filter is given and a
     * one-element list otherwise.
     */
    public final FetchMoreReviewsOrderBy$FetchMoreReviewsOrderByString setOrder(List<String> list) {
        this.params.setList("order", list);
        return this;
    }

    public final FetchMoreReviewsOrderBy$FetchMoreReviewsOrderByString setAfterCursor(String afterCursor) {
        this.params.setString("after_cursor", afterCursor);
        return this;
    }

    /**
     * The count is sent as a string rather than an int.
     */
    public final FetchMoreReviewsOrderBy$FetchMoreReviewsOrderByString setReviewsCount(String reviewsCount) {
        this.params.setString("reviews_count", reviewsCount);
        return this;
    }

    protected final GraphQlFragmentString[] getFragments() {
        return new GraphQlFragmentString[]{ConvertibleGraphQL.convertibleFragment(), ConvertibleGraphQL.convertibleFieldsFragment(), PageReviewsFragments.pageReviewsFragment(), FetchComposerPrivacyOptions.composerPrivacyOptionsFragment(),
                FetchComposerPrivacyOptions.privacyIconFragment(), FetchComposerPrivacyOptions.privacyOptionFragment(), FetchComposerPrivacyOptions.privacyScopeFragment(), ReviewFragments.reviewFragment(), ReviewFragments.reviewCreatorFragment(),
                ReviewFragments.reviewFeedbackFragment(), ReviewFragments.reviewPrivacyFragment(), PageReviewsFragments.reviewsOrderByFragment(), ReviewFragments.reviewWithFeedbackFragment()};
    }
}
