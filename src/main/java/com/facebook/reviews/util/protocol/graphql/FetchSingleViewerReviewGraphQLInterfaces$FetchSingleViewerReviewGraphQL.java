/*
 * Joins Parcelable and GraphQL visitability into one type for the viewer-review model.
 */
package com.facebook.reviews.util.protocol.graphql;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

public interface FetchSingleViewerReviewGraphQLInterfaces$FetchSingleViewerReviewGraphQL extends Parcelable, GraphQLVisitableModel {
}
