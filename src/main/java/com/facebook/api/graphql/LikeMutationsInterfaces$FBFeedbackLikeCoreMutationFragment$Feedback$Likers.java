package com.facebook.api.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel implements.
 */
public interface LikeMutationsInterfaces$FBFeedbackLikeCoreMutationFragment$Feedback$Likers extends Parcelable, GraphQLVisitableModel {

}
