/*
 * Reordering the constants changes every view type id.
 */
package com.facebook.groups.treehouse.search.models;

/**
 * The kinds of rows in the groups search list; a row's view type id is its ordinal.
 */
public enum GroupsSearchItemViewType {
  Header,
  GroupRow;

  public static GroupsSearchItemViewType fromOrdinal(int ordinal) {
    // For example, 1 gives GroupRow; any ordinal outside 0..1 throws
    // ArrayIndexOutOfBoundsException.
    return values()[ordinal];
  }
}
