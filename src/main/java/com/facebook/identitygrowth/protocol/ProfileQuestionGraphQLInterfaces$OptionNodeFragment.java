package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileQuestionGraphQLModels$OptionNodeFragmentModel implements.
 */
public interface ProfileQuestionGraphQLInterfaces$OptionNodeFragment extends Parcelable, GraphQLVisitableModel {

}
