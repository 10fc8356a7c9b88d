package com.facebook.api.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel implements.
 */
public interface LikeMutationsInterfaces$FBFeedbackLikeCoreMutationFragment extends Parcelable, GraphQLVisitableModel {

}
