/*
 * One-method callback that receives the GroupsSearchResult chosen in the typeahead.
 */
package com.facebook.groups.treehouse.search.typeahead;

import com.facebook.groups.treehouse.search.models.GroupsSearchResult;

/**
 * Told which group the user picked from the search results.
 */
public interface GroupsTypeaheadController$OnSelectionListener {
  void onSelection(GroupsSearchResult selectedResult);
}
