package com.facebook.api.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel implements.
 */
public interface LikeMutationsInterfaces$FBFeedbackUnlikeCoreMutationFragment extends Parcelable, GraphQLVisitableModel {

}
