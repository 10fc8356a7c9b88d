/*
 * Holds one loaded page as final public fields, set once in the constructor and read directly.
 */
package com.facebook.groups.datautil;

import com.google.common.collect.ImmutableList;

/**
 * What a loaded page holds: its nodes, the cursor to load the next page from, and whether there is
 * a next page.
 */
public class GroupsPagedListLoader$ResultDescription<NodeType> {
  public final ImmutableList<NodeType> nodes;
  public final String cursor;
  /**
   * Given separately from cursor; neither is derived from the other here.
   */
  public final boolean hasMore;

  public GroupsPagedListLoader$ResultDescription(ImmutableList<NodeType> nodes, String cursor, boolean hasMore) {
    this.nodes = nodes;
    this.cursor = cursor;
    this.hasMore = hasMore;
  }
}
