/*
 * Each row reports its GroupsSearchItemViewType; GroupsHeaderItem always answers Header.
 */
package com.facebook.groups.treehouse.search.models;

/**
 * One row of the groups search list.
 */
public interface GroupsSearchItem {
  GroupsSearchItemViewType getViewType();
}
