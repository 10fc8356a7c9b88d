/*
 * Read-only view of one page of group search results: a list of edges plus the page info that
 * holds its end cursor.
 */
package com.facebook.groups.treehouse.search.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import javax.annotation.Nonnull;

/**
 * The fields of this GraphQL result that its callers read; SearchResultsModel holds them.
 */
public interface FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults extends Parcelable, GraphQLVisitableModel {
  /**
   * Annotated non-null, so an empty page is an empty list; elements are the concrete edge model
   * type, not the Edges interface.
   */
  @Nonnull
  ImmutableList<FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel> getEdges();

  FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults$PageInfo getPageInfo();
}
