package com.facebook.api.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel implements.
 */
public interface LikeMutationsInterfaces$FBFeedbackUnlikeCoreMutationFragment$Feedback$Likers extends Parcelable, GraphQLVisitableModel {

}
