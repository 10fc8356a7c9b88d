package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel implements.
 */
public interface ProfileInfoTypeaheadInferenceGraphQLInterfaces$ProfileInfoTypeaheadInferenceQuery extends Parcelable, GraphQLVisitableModel {

}
