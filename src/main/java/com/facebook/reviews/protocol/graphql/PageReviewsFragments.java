/*
 * Holds four GraphQL fragment strings. PageReviews is the shared connection shape:
 * ReviewsFromFriends and ReviewsOrderBy embed it with @PageReviews, and it embeds
 * @ReviewWithFeedback. The angle-bracket names are variables of the query.
 */
package com.facebook.reviews.protocol.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The page-level review fragments; their fields are the JSON names that PageReviewsFragmentsModels read.
 */
public final class PageReviewsFragments {
  /**
   * Private, because the class holds only static fragment methods.
   */
  private PageReviewsFragments() {
  }

  /** A page of reviews (PageReviewsModel): each edge's review with its feedback, and the paging cursor. */
  public static final GraphQlFragmentString pageReviewsFragment() {
    return new GraphQlFragmentString("PageReviews", "QueryFragment PageReviews : PageRecommendationsConnection {edges{node{@ReviewWithFeedback}},page_info{end_cursor,has_next_page}}");
  }

  /** A page's overall star rating with the count of reviews per star (PageOverallStarRatingModel). */
  public static final GraphQlFragmentString pageOverallStarRatingFragment() {
    return new GraphQlFragmentString("PageOverallStarRating", "QueryFragment PageOverallStarRating : Rating {histogram{count,value},rating_count,scale,value}");
  }

  /** The reviews that the viewer's friends wrote of the page (ReviewsFromFriendsModel). */
  public static final GraphQlFragmentString reviewsFromFriendsFragment() {
    // Paged by after_cursor and reviews_count, the same variables that the order-by fragment
    // takes.
    return new GraphQlFragmentString("ReviewsFromFriends", "QueryFragment ReviewsFromFriends : Page {friends_reviews.of_entity_type(<entity_type>).after(<after_cursor>).first(<reviews_count>){@PageReviews}}");
  }

  /** The page's reviews in the order asked for (ReviewsOrderByModel). */
  public static final GraphQlFragmentString reviewsOrderByFragment() {
    return new GraphQlFragmentString("ReviewsOrderBy", "QueryFragment ReviewsOrderBy : Page {recommendations.of_entity_type(<entity_type>).has_text(any).order_by(<order>).after(<after_cursor>).first(<reviews_count>){@PageReviews}}");
  }
}
