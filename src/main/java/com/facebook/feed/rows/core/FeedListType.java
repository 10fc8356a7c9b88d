/*
 * A single-method interface: implementers report which named list they are.
 */
package com.facebook.feed.rows.core;

/**
 * Describes the list that feed rows are bound into.
 */
public interface FeedListType {
  FeedListName getFeedListName();
}
