/*
 * Gives access to the feed unit behind an object that stands for one.
 */
package com.facebook.graphql.model;

/**
 * Something in the feed that stands for a feed unit, such as the adapter that shows it.
 */
public interface HasFeedUnit {
  FeedUnit getFeedUnit();
}
