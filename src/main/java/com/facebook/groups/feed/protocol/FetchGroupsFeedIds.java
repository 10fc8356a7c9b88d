/*
 * Hands out new query objects, so parameters that one caller sets on a query never reach another
 * caller's query.
 */
package com.facebook.groups.feed.protocol;

/**
 * The queries for the ids of the stories that a groups feed holds on the server.
 */
public final class FetchGroupsFeedIds {
  /** Returns a fresh query object on every call. */
  public static final FetchGroupsFeedIds$FetchGroupsFeedMallIdsString createMallIdsQuery() {
    return new FetchGroupsFeedIds$FetchGroupsFeedMallIdsString();
  }

  /** Returns a fresh query object on every call. */
  public static final FetchGroupsFeedIds$FetchGroupsFeedReportedPostIdsString createReportedPostIdsQuery() {
    return new FetchGroupsFeedIds$FetchGroupsFeedReportedPostIdsString();
  }
}
