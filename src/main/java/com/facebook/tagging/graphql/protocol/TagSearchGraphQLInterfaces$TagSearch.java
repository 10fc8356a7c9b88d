package com.facebook.tagging.graphql.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that TagSearchGraphQLModels$TagSearchModel implements.
 */
public interface TagSearchGraphQLInterfaces$TagSearch extends Parcelable, GraphQLVisitableModel {

}
