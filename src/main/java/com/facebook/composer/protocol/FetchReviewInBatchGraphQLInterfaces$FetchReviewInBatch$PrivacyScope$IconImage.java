package com.facebook.composer.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$PrivacyScopeModel$IconImageModel implements.
 */
public interface FetchReviewInBatchGraphQLInterfaces$FetchReviewInBatch$PrivacyScope$IconImage extends Parcelable, GraphQLVisitableModel {

}
