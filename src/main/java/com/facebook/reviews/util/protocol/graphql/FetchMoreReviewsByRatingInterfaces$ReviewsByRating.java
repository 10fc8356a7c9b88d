package com.facebook.reviews.util.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * Use this class to retrieve the data of the following GraphQL document(s):
 * query ReviewsByRating {
 *   node(<page_id>) {
 *     # Fetch's the page's reviews
 *     recommendations.of_entity_type(<entity_type>).has_text(any).rating_value(<rating_value>).created_by_viewer_nonfriend().after(<after_cursor>).first(<reviews_count>) {
 *       ...PageReviews
 *     }
 *   }
 * }
 */
public interface FetchMoreReviewsByRatingInterfaces$ReviewsByRating extends Parcelable, GraphQLVisitableModel {
}
