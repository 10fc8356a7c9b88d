/*
 * Declares the top-level suggestions query result, which exposes only the suggested_with_tags
 * block.
 */
package com.facebook.tagging.graphql.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that TagSearchGraphQLModels$FBPersonFriendTagSuggestionsQueryModel implements.
 */
public interface TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery extends Parcelable, GraphQLVisitableModel {
    TagSearchGraphQLInterfaces$FBPersonFriendTagSuggestionsQuery$SuggestedWithTags getSuggestedWithTags();
}
