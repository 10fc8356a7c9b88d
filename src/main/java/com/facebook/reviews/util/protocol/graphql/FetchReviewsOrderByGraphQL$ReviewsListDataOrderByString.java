/*
 * Builds the typed query text that fetches one page node's overall star rating, the viewer's own
 * review and the first reviews of one entity type in a chosen order. The result is parsed into
 * ReviewsListDataOrderByModel. A caller creates the object, then chains the setters to fill the
 * angle-bracket placeholders. getFragments supplies the body of every fragment that the query
 * names with @.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQL;
import com.facebook.privacy.protocol.FetchComposerPrivacyOptions;
import com.facebook.reviews.protocol.graphql.PageReviewsFragments;
import com.facebook.reviews.protocol.graphql.ReviewFragments;
import com.google.common.collect.ImmutableSet;

import java.util.List;

/**
 * Typed query for one page node: its overall rating, the viewer's own review and the first reviews
 * in the given order (none: most helpful; "chrono": most recent).
 */
public class FetchReviewsOrderByGraphQL$ReviewsListDataOrderByString extends TypedGraphQlQueryString<FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel> {
    public FetchReviewsOrderByGraphQL$ReviewsListDataOrderByString() {
        // The last array lists the variable names the query accepts. The query text aliases
        // viewer_recommendation as viewer_review and the recommendations connection as reviews, so
        // the response keys match the model's JSON names. has_text(any) keeps only reviews that
        // have text.
        super(FetchReviewsOrderByGraphQLModels.getModelClass(), false, "ReviewsListDataOrderBy", "Query ReviewsListDataOrderBy {node(<page_id>){overall_star_rating{@PageOverallStarRating},viewer_recommendation as viewer_review{@ReviewWithFeedback},recommendations.of_entity_type(<entity_type>).has_text(any).order_by(<order>).first(<reviews_count>) as reviews{@PageReviews}}}", null, null, ImmutableSet.<String>of(), new String[]{"page_id", "entity_type", "order", "reviews_count", "enable_comment_replies", "profile_picture_size"});
    }

    /**
     * Each setter writes into the shared params under the placeholder's name and returns this, so
     * calls can be chained in any order before the query is sent.
     */
    public final FetchReviewsOrderByGraphQL$ReviewsListDataOrderByString setPageId(String pageId) {
        params.setString("page_id", pageId);
        return this;
    }

    public final FetchReviewsOrderByGraphQL$ReviewsListDataOrderByString setEntityType(String entityType) {
        params.setString("entity_type", entityType);
        return this;
    }

    /** A null order asks for the server's default order (most helpful). */
    public final FetchReviewsOrderByGraphQL$ReviewsListDataOrderByString setOrder(List<String> order) {
        // The list fills order_by(<order>); a list such as ["chrono"] asks for the newest reviews
        // first.
        params.setList("order", order);
        return this;
    }

    public final FetchReviewsOrderByGraphQL$ReviewsListDataOrderByString setReviewsCount(String reviewsCount) {
        // Passed as a string even though it is a count, because it fills first(<reviews_count>);
        // for example "10" asks for at most ten reviews.
        params.setString("reviews_count", reviewsCount);
        return this;
    }

    @Override
    protected final GraphQlFragmentString[] getFragments() {
        // Every fragment reached from the query must be in this list, including the nested ones
        // such as the privacy and creator fragments pulled in by ReviewWithFeedback. A fragment
        // left out would make the query text refer to an undefined name.
        return new GraphQlFragmentString[]{ConvertibleGraphQL.convertibleFieldsFragment(), ConvertibleGraphQL.convertibleNestedFieldsFragment(), PageReviewsFragments.pageOverallStarRatingFragment(), FetchComposerPrivacyOptions.privacyOptionFieldsFragment(), FetchComposerPrivacyOptions.privacyOptionWithIconFragment(), FetchComposerPrivacyOptions.privacyScopeFragment(), FetchComposerPrivacyOptions.privacyIconFragment(), ReviewFragments.reviewWithFeedbackFragment(), ReviewFragments.reviewCreatorFragment(), ReviewFragments.reviewFeedbackFragment(), ReviewFragments.reviewPrivacyFragment(), PageReviewsFragments.pageReviewsFragment(), ReviewFragments.reviewBasicFieldsFragment()};
    }
}
