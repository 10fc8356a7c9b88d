package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel$ProfilePicture50Model implements.
 */
public interface ProfileQuestionGraphQLInterfaces$InferenceWithExplanationFragment$Page$ProfilePicture50 extends Parcelable, GraphQLVisitableModel {

}
