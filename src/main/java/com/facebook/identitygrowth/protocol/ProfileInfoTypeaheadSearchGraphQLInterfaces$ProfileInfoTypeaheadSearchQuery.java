package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel implements.
 */
public interface ProfileInfoTypeaheadSearchGraphQLInterfaces$ProfileInfoTypeaheadSearchQuery extends Parcelable, GraphQLVisitableModel {

}
