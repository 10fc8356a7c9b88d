package com.facebook.composer.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$StoryModel implements.
 */
public interface FetchReviewInBatchGraphQLInterfaces$FetchReviewInBatch$Story extends Parcelable, GraphQLVisitableModel {

}
