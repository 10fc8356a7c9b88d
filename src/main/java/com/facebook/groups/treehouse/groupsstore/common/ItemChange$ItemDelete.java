/*
 * Carries only the id of the item being removed.
 */
package com.facebook.groups.treehouse.groupsstore.common;

/**
 * The item is removed.
 */
public class ItemChange$ItemDelete<T> extends ItemChange<T> {
  public ItemChange$ItemDelete(String id) {
    super(id);
  }
}
