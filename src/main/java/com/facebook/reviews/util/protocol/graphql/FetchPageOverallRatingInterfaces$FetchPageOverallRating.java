/*
 * Marks the overall-rating response as Parcelable and visitable by GraphQL visitors, adding no
 * methods of its own.
 */
package com.facebook.reviews.util.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchPageOverallRatingInterfaces$FetchPageOverallRating extends Parcelable, GraphQLVisitableModel
{
}
