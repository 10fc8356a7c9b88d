/*
 * The single callback takes no argument that says which stories changed.
 */
package com.facebook.groups.feed.data;

/**
 * Told when stories have been removed from or changed in a groups feed's collection.
 */
public interface GroupsOnDataChangeListener {
  void onDataChanged();
}
