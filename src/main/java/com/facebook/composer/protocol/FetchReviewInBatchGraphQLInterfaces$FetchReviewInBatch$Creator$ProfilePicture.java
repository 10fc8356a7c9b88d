package com.facebook.composer.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel implements.
 */
public interface FetchReviewInBatchGraphQLInterfaces$FetchReviewInBatch$Creator$ProfilePicture extends Parcelable, GraphQLVisitableModel {

}
