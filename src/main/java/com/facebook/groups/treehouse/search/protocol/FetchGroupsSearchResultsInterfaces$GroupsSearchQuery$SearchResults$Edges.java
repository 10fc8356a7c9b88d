/*
 * Read-only view of one search result edge, exposing the matched entity node and an optional line
 * of subtext; it can be parcelled and visited.
 */
package com.facebook.groups.treehouse.search.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import javax.annotation.Nullable;

/**
 * The fields of this GraphQL result that its callers read; EdgesModel holds them.
 */
public interface FetchGroupsSearchResultsInterfaces$GroupsSearchQuery$SearchResults$Edges extends Parcelable, GraphQLVisitableModel {
  FetchGroupsSearchResultsInterfaces$GroupsSearchEntity getNode();

  @Nullable
  String getSubtext();
}
