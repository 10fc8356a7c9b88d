/*
 * Two constants with no fields or methods; declaration order gives YOUR_GROUPS ordinal 0.
 */
package com.facebook.groups.treehouse.search.models;

/**
 * Where a search result came from: the user's own groups, or all groups.
 */
public enum GroupsSearchResult$GroupSource {
  YOUR_GROUPS,
  ALL_GROUPS
}
