package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel implements.
 */
public interface ProfileQuestionGraphQLInterfaces$InferenceWithExplanationFragment extends Parcelable, GraphQLVisitableModel {

}
