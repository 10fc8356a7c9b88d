/*
 * Builds the typed request for one node's review data: its overall star rating, the viewer's own
 * review, friends' reviews and, for each star value from five down to one, a separate list of text
 * reviews. The constructor passes the query text, its parameter names and the response model class
 * to the superclass. Callers then fill the query's placeholders through the chained setters.
 * getFragments supplies the definitions that the query's @-references and their nested fragments
 * need, so the query text and that array must change together.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQL;
import com.facebook.privacy.protocol.FetchComposerPrivacyOptions;
import com.facebook.reviews.protocol.graphql.PageReviewsFragments;
import com.facebook.reviews.protocol.graphql.ReviewFragments;
import com.google.common.collect.ImmutableSet;

public class FetchReviewsListFilteredByRatingGraphQL$ReviewsListDataFilteredByRatingString extends TypedGraphQlQueryString<FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel> {
    public FetchReviewsListFilteredByRatingGraphQL$ReviewsListDataFilteredByRatingString() {
        // The five recommendations calls differ only in rating_value and alias, and they all share
        // <entity_type> and <reviews_count>. Of the six listed parameter names, only those two and
        // <page_id> appear in the query body.
        super(FetchReviewsListFilteredByRatingGraphQLModels.getModelClass(), false, "ReviewsListDataFilteredByRating", "Query ReviewsListDataFilteredByRating {node(<page_id>){overall_star_rating{@PageOverallStarRating},viewer_recommendation{@ReviewWithFeedback},@ReviewsFromFriends,recommendations.of_entity_type(<entity_type>).has_text(any).rating_value(5).created_by_viewer_nonfriend().first(<reviews_count>) as five_star_reviews{@PageReviews},recommendations.of_entity_type(<entity_type>).has_text(any).rating_value(4).created_by_viewer_nonfriend().first(<reviews_count>) as four_star_reviews{@PageReviews},recommendations.of_entity_type(<entity_type>).has_text(any).rating_value(3).created_by_viewer_nonfriend().first(<reviews_count>) as three_star_reviews{@PageReviews},recommendations.of_entity_type(<entity_type>).has_text(any).rating_value(2).created_by_viewer_nonfriend().first(<reviews_count>) as two_star_reviews{@PageReviews},recommendations.of_entity_type(<entity_type>).has_text(any).rating_value(1).created_by_viewer_nonfriend().first(<reviews_count>) as one_star_reviews{@PageReviews}}}", "044a7d863eceeb9bf249aab47ec8438f", "10153205306081729", ImmutableSet.of(), new String[]{"page_id", "entity_type", "reviews_count", "enable_comment_replies", "profile_picture_size", "after_cursor"});
    }

    /**
     * Stores the id under page_id for node(<page_id>) and returns this so the setters can be
     * chained.
     */
    public final FetchReviewsListFilteredByRatingGraphQL$ReviewsListDataFilteredByRatingString setPageId(String pageId) {
        params.setString("page_id", pageId);
        return this;
    }

    public final FetchReviewsListFilteredByRatingGraphQL$ReviewsListDataFilteredByRatingString setEntityType(String entityType) {
        params.setString("entity_type", entityType);
        return this;
    }

    /**
     * One count caps every star bucket: reviews_count "3" asks for up to three reviews in each of
     * the five lists, or up to fifteen in all.
     */
    public final FetchReviewsListFilteredByRatingGraphQL$ReviewsListDataFilteredByRatingString setReviewsCount(String reviewsCount) {
        params.setString("reviews_count", reviewsCount);
        return this;
    }

    /**
     * Returns a new array on each call. It also lists the privacy and convertible-field fragments,
     * which the query body does not name directly.
     */
    protected final GraphQlFragmentString[] getFragments() {
        return new GraphQlFragmentString[]{ConvertibleGraphQL.convertibleFieldsFragment(), ConvertibleGraphQL.convertibleNestedFieldsFragment(), PageReviewsFragments.pageOverallStarRatingFragment(), PageReviewsFragments.reviewsFromFriendsFragment(), FetchComposerPrivacyOptions.privacyOptionFieldsFragment(), FetchComposerPrivacyOptions.privacyOptionWithIconFragment(), FetchComposerPrivacyOptions.privacyScopeFragment(), FetchComposerPrivacyOptions.privacyIconFragment(), ReviewFragments.reviewWithFeedbackFragment(), ReviewFragments.reviewCreatorFragment(), ReviewFragments.reviewFeedbackFragment(), ReviewFragments.reviewPrivacyFragment(), PageReviewsFragments.pageReviewsFragment(), ReviewFragments.reviewBasicFieldsFragment()};
    }
}
