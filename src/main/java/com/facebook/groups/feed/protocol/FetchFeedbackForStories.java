/*
 * Holds nothing but a static factory, so callers never share a query object or any state between
 * queries.
 */
package com.facebook.groups.feed.protocol;

/**
 * The query that fetches the base feedback of several stories at once.
 */
public final class FetchFeedbackForStories {
  /** Returns a fresh query object on every call. */
  public static final FetchFeedbackForStories$FetchBaseFeedbackForStoriesString createQuery() {
    return new FetchFeedbackForStories$FetchBaseFeedbackForStoriesString();
  }
}
