package com.facebook.api.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel implements.
 */
public interface LikeMutationsInterfaces$FBFeedbackLikeCoreMutationFragment$Feedback extends Parcelable, GraphQLVisitableModel {

}
