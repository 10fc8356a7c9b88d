/*
 * Builds the typed GraphQL query that fetches a page node and expands it through the
 * ReviewsFromFriends fragment, with results parsed into the ReviewsFromFriends model. The
 * constructor gives the superclass the model class, the query text, two identifiers and the
 * accepted parameter names. Each fluent setter stores one string parameter and returns this for
 * chaining. getFragments lists the fragment definitions sent with the query.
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
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$ReviewsFromFriendsModel;

/**
 * GraphQL query for fetching more reviews from friends
 */
public class FetchMoreReviewsFromFriends$FetchMoreReviewsFromFriendsString extends TypedGraphQlQueryString<PageReviewsFragmentsModels$ReviewsFromFriendsModel> {
  public FetchMoreReviewsFromFriends$FetchMoreReviewsFromFriendsString() {
    // Only page_id appears in the query text itself. entity_type, after_cursor and reviews_count
    // have setters but no placeholder here, and enable_comment_replies and profile_picture_size
    // have neither.
    super(FetchMoreReviewsFromFriendsModels.getModelClass(), false, "FetchMoreReviewsFromFriends", "Query FetchMoreReviewsFromFriends {node(<page_id>){@ReviewsFromFriends}}", "067ea2276f6b3eb0be6dd75f4f9805ae", "10153205305981729", ImmutableSet.of(), new String[]{"page_id", "enable_comment_replies", "profile_picture_size", "entity_type", "after_cursor", "reviews_count"});
  }

  public final FetchMoreReviewsFromFriends$FetchMoreReviewsFromFriendsString setPageId(String value) {
    params.setString("page_id", value);
    return this;
  }

  public final FetchMoreReviewsFromFriends$FetchMoreReviewsFromFriendsString setEntityType(String value) {
    params.setString("entity_type", value);
    return this;
  }

  public final FetchMoreReviewsFromFriends$FetchMoreReviewsFromFriendsString setAfterCursor(String value) {
    params.setString("after_cursor", value);
    return this;
  }

  public final FetchMoreReviewsFromFriends$FetchMoreReviewsFromFriendsString setReviewsCount(String value) {
    params.setString("reviews_count", value);
    return this;
  }

  protected final GraphQlFragmentString[] getFragments() {
    // Holds every fragment that the by-rating query lists, plus the reviewsFromFriends fragment
    // that this query names directly.
    return new GraphQlFragmentString[]{ConvertibleGraphQL.convertibleFieldsFragment(), ConvertibleGraphQL.convertibleNodeFragment(), PageReviewsFragments.pageReviewsFragment(), FetchComposerPrivacyOptions.privacyOptionFragment(), FetchComposerPrivacyOptions.privacyScopeFragment(), FetchComposerPrivacyOptions.privacyIconFragment(), FetchComposerPrivacyOptions.privacyOptionsListFragment(), ReviewFragments.reviewFieldsFragment(), ReviewFragments.reviewCreatorFragment(), ReviewFragments.reviewPrivacyFragment(), ReviewFragments.reviewValueFragment(), PageReviewsFragments.reviewsFromFriendsFragment(), ReviewFragments.reviewWithFeedbackFragment()};
  }
}
