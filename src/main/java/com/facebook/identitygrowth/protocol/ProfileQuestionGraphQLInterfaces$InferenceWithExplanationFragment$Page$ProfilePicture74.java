package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture74Model implements.
 */
public interface ProfileQuestionGraphQLInterfaces$InferenceWithExplanationFragment$Page$ProfilePicture74 extends Parcelable, GraphQLVisitableModel {

}
