/*
 * Mutable holder for the query root, which carries only the search results model; it stays null
 * until set.
 */
package com.facebook.groups.treehouse.search.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class FetchGroupsSearchResultsModels$GroupsSearchQueryModel$Builder {
  @Nullable public FetchGroupsSearchResultsModels$GroupsSearchQueryModel$SearchResultsModel searchResults;
}
