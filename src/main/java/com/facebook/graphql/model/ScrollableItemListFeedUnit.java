/*
 * Lets the feed store and restore the current position of an item row scrolled sideways.
 */
package com.facebook.graphql.model;

/**
 * An item list unit shown as a row scrolled sideways; it keeps which item shows now.
 */
public interface ScrollableItemListFeedUnit<T> extends ItemListFeedUnit<T> {
  int getVisibleItemIndex();

  void setVisibleItemIndex(int visibleItemIndex);
}
