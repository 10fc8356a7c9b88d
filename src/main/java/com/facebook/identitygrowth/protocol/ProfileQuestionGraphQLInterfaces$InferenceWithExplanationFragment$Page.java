package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel implements.
 */
public interface ProfileQuestionGraphQLInterfaces$InferenceWithExplanationFragment$Page extends Parcelable, GraphQLVisitableModel {

}
