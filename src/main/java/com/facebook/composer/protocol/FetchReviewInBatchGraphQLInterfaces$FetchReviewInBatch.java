package com.facebook.composer.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel implements.
 */
public interface FetchReviewInBatchGraphQLInterfaces$FetchReviewInBatch extends Parcelable, GraphQLVisitableModel {

}
