/*
 * One row of a multi-row FeedUnitAdapter: the adapter, the row's index within it, and the fetch
 * time and edge captured when the row was created.
 */
package com.facebook.feed.rows;

import com.facebook.feed.rows.core.FeedUnitAdapter;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.HasFeedUnit;

public class BoundedAdapter<T> implements HasFeedUnit {
  public final int index;
  public final long fetchTimeMs;
  public final FeedUnitAdapter<T> adapter;

  public final FeedEdge edge;

  public BoundedAdapter(
      FeedUnitAdapter<T> adapter, int index, long fetchTimeMs, FeedEdge edge) {
    this.adapter = adapter;
    this.index = index;
    this.fetchTimeMs = fetchTimeMs;
    this.edge = edge;
  }

  @Override
  public FeedUnit getFeedUnit() {
    Object item = adapter.getItem();
    if (item instanceof FeedUnit) {
      return (FeedUnit) item;
    }

    return null;
  }
}
