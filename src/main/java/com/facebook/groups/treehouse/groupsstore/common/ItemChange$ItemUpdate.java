/*
 * Carries the new item together with its id.
 */
package com.facebook.groups.treehouse.groupsstore.common;

/**
 * The item is added, or replaced by this one.
 */
public class ItemChange$ItemUpdate<T> extends ItemChange<T> {
  public final T item;

  public ItemChange$ItemUpdate(String id, T item) {
    super(id);
    this.item = item;
  }
}
