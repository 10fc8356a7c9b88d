package com.facebook.tagging.graphql.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel implements.
 */
public interface TagSearchGraphQLInterfaces$FBTagSearchProfile$SocialContext extends Parcelable, GraphQLVisitableModel {

}
