/*
 * Builds the typed GraphQL query that asks a page node for its text reviews filtered by entity
 * type and rating value and created by viewer non-friends, paged after a cursor, limited to a
 * count and expanded through the PageReviews fragment. The constructor gives the superclass the
 * model class that results are parsed into, the query text, two identifiers and the list of
 * parameter names the query accepts. Each fluent setter stores one string parameter under one of
 * those names and returns this so calls can chain. getFragments supplies the fragment definitions
 * sent along with the query text.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQL;
import com.facebook.privacy.protocol.FetchComposerPrivacyOptions;
import com.facebook.reviews.protocol.graphql.PageReviewsFragments;
import com.facebook.reviews.protocol.graphql.ReviewFragments;
import com.google.common.collect.ImmutableSet;

/**
 * GraphQL query for fetching more reviews by rating
 */
public class FetchMoreReviewsByRating$ReviewsByRatingString extends TypedGraphQlQueryString<FetchMoreReviewsByRatingModels$ReviewsByRatingModel> {
  public FetchMoreReviewsByRating$ReviewsByRatingString() {
    // The parameter list also holds enable_comment_replies and profile_picture_size, which have no
    // placeholder in the query text itself and no setter in this class.
    super(FetchMoreReviewsByRatingModels.getModelClass(), false, "ReviewsByRating", "Query ReviewsByRating {node(<page_id>){recommendations.of_entity_type(<entity_type>).has_text(any).rating_value(<rating_value>).created_by_viewer_nonfriend().after(<after_cursor>).first(<reviews_count>){@PageReviews}}}", "e3325c2cc5e1090da76389b4626283c9", "10153205305966729", ImmutableSet.of(), new String[]{"page_id", "entity_type", "rating_value", "after_cursor", "reviews_count", "enable_comment_replies", "profile_picture_size"});
  }

  public final FetchMoreReviewsByRating$ReviewsByRatingString setPageId(String value) {
    params.setString("page_id", value);
    return this;
  }

  public final FetchMoreReviewsByRating$ReviewsByRatingString setEntityType(String value) {
    params.setString("entity_type", value);
    return this;
  }

  /**
   * Every parameter is stored as a string, so a numeric rating must be converted by the caller, as
   * the request class does with String.valueOf.
   */
  public final FetchMoreReviewsByRating$ReviewsByRatingString setRatingValue(String value) {
    params.setString("rating_value", value);
    return this;
  }

  public final FetchMoreReviewsByRating$ReviewsByRatingString setAfterCursor(String value) {
    params.setString("after_cursor", value);
    return this;
  }

  public final FetchMoreReviewsByRating$ReviewsByRatingString setReviewsCount(String value) {
    params.setString("reviews_count", value);
    return this;
  }

  protected final GraphQlFragmentString[] getFragments() {
    // A fresh array is built on every call, and PageReviews is the only one of these fragments
    // named directly in the query text.
    return new GraphQlFragmentString[]{ConvertibleGraphQL.convertibleFieldsFragment(), ConvertibleGraphQL.convertibleNodeFragment(), PageReviewsFragments.pageReviewsFragment(), FetchComposerPrivacyOptions.privacyOptionFragment(), FetchComposerPrivacyOptions.privacyScopeFragment(), FetchComposerPrivacyOptions.privacyIconFragment(), FetchComposerPrivacyOptions.privacyOptionsListFragment(), ReviewFragments.reviewFieldsFragment(), ReviewFragments.reviewCreatorFragment(), ReviewFragments.reviewPrivacyFragment(), ReviewFragments.reviewValueFragment(), ReviewFragments.reviewWithFeedbackFragment()};
  }
}
