/*
 * A single method maps a feed item, passed untyped as Object, to a FeedRowType.
 */
package com.facebook.feed.ui.controllers;

import com.facebook.feed.ui.rowtype.FeedRowType;

/**
 * Picks the row type of a feed item of the class it is registered for; null leaves the choice to
 * the default row type.
 */
public interface ListItemRowController$ListItemController {
  FeedRowType getRowType(Object item);
}
