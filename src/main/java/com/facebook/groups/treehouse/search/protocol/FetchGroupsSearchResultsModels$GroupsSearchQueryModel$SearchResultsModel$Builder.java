/*
 * Mutable holder for one page of results: the edge list and its page info, both null until set.
 */
package com.facebook.groups.treehouse.search.protocol;

import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$Builder {
  /**
   * Null here differs from an empty list, while the interface's getEdges is annotated non-null.
   */
  @Nullable public ImmutableList<FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$EdgesModel> edges;
  @Nullable public FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel$PageInfoModel pageInfo;
}
