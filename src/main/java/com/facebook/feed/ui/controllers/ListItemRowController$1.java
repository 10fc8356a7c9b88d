/*
 * A ListItemController that ignores the item and always returns the row type fixed at
 * construction, null included.
 */
package com.facebook.feed.ui.controllers;

import com.facebook.feed.ui.rowtype.FeedRowType;

/**
 * Gives every item of its class one fixed row type.
 */
class ListItemRowController$1 implements ListItemRowController$ListItemController {
  private final FeedRowType rowType;

  ListItemRowController$1(FeedRowType rowType) {
    this.rowType = rowType;
  }

  @Override
  public final FeedRowType getRowType(Object item) {
    return rowType;
  }
}
