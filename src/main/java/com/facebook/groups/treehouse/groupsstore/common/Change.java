/*
 * Groups item changes with the source and version of their batch. GroupsDiskCache fills the source
 * with a count, or -1, and the version with its counter.
 */
package com.facebook.groups.treehouse.groupsstore.common;

import com.google.common.collect.ImmutableList;

/**
 * One batch of item changes from a source, with the store version it brings the items to.
 */
public class Change<T> {
  public final int source;
  public final int version;
  public final ImmutableList<ItemChange<T>> itemChanges;

  public Change(int source, int version, ImmutableList<ItemChange<T>> itemChanges) {
    this.source = source;
    this.version = version;
    this.itemChanges = itemChanges;
  }
}
