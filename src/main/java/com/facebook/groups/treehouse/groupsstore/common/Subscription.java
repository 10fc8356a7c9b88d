/*
 * Receives each Change a store publishes.
 */
package com.facebook.groups.treehouse.groupsstore.common;

/**
 * Hears the changes of a store.
 */
public interface Subscription<T> {
  void onChange(Change<T> change);
}
