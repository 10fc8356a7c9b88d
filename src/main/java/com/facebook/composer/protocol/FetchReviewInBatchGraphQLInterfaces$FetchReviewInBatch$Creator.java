package com.facebook.composer.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel implements.
 */
public interface FetchReviewInBatchGraphQLInterfaces$FetchReviewInBatch$Creator extends Parcelable, GraphQLVisitableModel {

}
