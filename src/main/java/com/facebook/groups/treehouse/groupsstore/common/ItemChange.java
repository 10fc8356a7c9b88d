/*
 * The id names the item a change applies to.
 */
package com.facebook.groups.treehouse.groupsstore.common;

/**
 * A change to the item with the given id.
 */
public abstract class ItemChange<T> {
  public final String id;

  protected ItemChange(String id) {
    this.id = id;
  }
}
