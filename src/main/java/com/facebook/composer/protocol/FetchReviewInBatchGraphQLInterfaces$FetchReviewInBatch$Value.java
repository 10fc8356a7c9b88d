package com.facebook.composer.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$ValueModel implements.
 */
public interface FetchReviewInBatchGraphQLInterfaces$FetchReviewInBatch$Value extends Parcelable, GraphQLVisitableModel {

}
