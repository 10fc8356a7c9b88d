package com.facebook.tagging.graphql.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that TagSearchGraphQLModels$FBTagSearchProfileModel implements.
 */
public interface TagSearchGraphQLInterfaces$FBTagSearchProfile extends Parcelable, GraphQLVisitableModel {

}
