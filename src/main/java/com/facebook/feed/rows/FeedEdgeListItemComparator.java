/*
 * Decides whether two list items, both of which must be FeedEdges, refer to the same feed unit,
 * and whether they do so at a given fetch time. Any item that is not a FeedEdge never matches.
 * Sentinel edges match by identity in isSameItem but always pass isSameItemAtTime.
 */
package com.facebook.feed.rows;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feed.data.UnseenFeedState;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

import javax.inject.Inject;

@SuppressWarnings("unchecked")
public class FeedEdgeListItemComparator<T> implements ListItemComparator<T> {
  private static FeedEdgeListItemComparator create() {
    return new FeedEdgeListItemComparator();
  }

  @Inject
  public FeedEdgeListItemComparator() {
  }

  /**
   * Returns a new comparator on every call; the class holds no state.
   */
  public static FeedEdgeListItemComparator getInstance() {
    return create();
  }

  /**
   * Checks whether two items refer to the same feed unit.
   */
  @SuppressWarnings("ReferenceEquality")
  @Override
  public final boolean isSameItem(T item1, T item2) {
    return item1 instanceof FeedEdge
        && item2 instanceof FeedEdge
        && isSameEdge((FeedEdge) item1, (FeedEdge) item2);
  }

  /**
   * Sentinels match only themselves. If edge1's unit has no cache id, only matching optimistic
   * stories count. Otherwise it matches on the same edge, the same unit, or equal cache ids. Only
   * edge1's cache id is checked for null.
   */
  private static boolean isSameEdge(FeedEdge edge1, FeedEdge edge2) {
    return
        isSentinelEdge(edge1) || isSentinelEdge(edge2)
            ? edge1 == edge2
            : edge1.getFeedUnit().getCacheId() == null
                ? isSameStory(edge1.getFeedUnit(), edge2.getFeedUnit())
                : edge1 == edge2
                    || edge1.getFeedUnit() == edge2.getFeedUnit()
                    || edge1.getFeedUnit().getCacheId().equals(edge2.getFeedUnit().getCacheId());
  }

  /**
   * Checks if two story indicate the same optimistic story
   */
  private static boolean isSameStory(FeedUnit story1, FeedUnit story2) {
    // Both must be GraphQLStory objects with a publish state other than NONE and identical
    // creation times.
    return story1 instanceof GraphQLStory
        && story2 instanceof GraphQLStory
        && ((GraphQLStory) story1).getPublishState() != FeedOptimisticPublishState.NONE
        && ((GraphQLStory) story2).getPublishState() != FeedOptimisticPublishState.NONE
        && ((GraphQLStory) story1).getCreationTime() ==
        ((GraphQLStory) story2).getCreationTime();
  }

  /**
   * Checks whether two items refer to the same feed unit at the same historical fetch time.
   */
  @Override
  public final boolean isSameItemAtTime(T item1, T item2, long fetchTimeMs) {
    return item1 instanceof FeedEdge
        && item2 instanceof FeedEdge
        && isSameEdgeAtTime((FeedEdge) item1, (FeedEdge) item2, fetchTimeMs);
  }

  /**
   * Example: the stored fetch time is 1000 and a refetched unit with the same cache id has fetch
   * time 2000. The result is false, so AdaptersCollection rebuilds that unit's adapter. Only
   * edge1's fetch time is compared.
   */
  private static boolean isSameEdgeAtTime(FeedEdge edge1, FeedEdge edge2, long fetchTimeMs) {
    return
        isSentinelEdge(edge1) || isSentinelEdge(edge2)
            ? true
            : edge1.getFeedUnit().getCacheId() != null
                && edge1.getFeedUnit().getCacheId().equals(edge2.getFeedUnit().getCacheId())
                && (edge1.getFeedUnit().getFetchTimeMs() == fetchTimeMs);
  }

  private static boolean isSentinelEdge(FeedEdge edge) {
    // Identity comparison against the three shared sentinel constants.
    return edge == FeedUnitCollection.SENTINEL_EDGE
        || edge == UnseenFeedState.END_SENTINEL_EDGE
        || edge == UnseenFeedState.START_SENTINEL_EDGE;
  }
}
