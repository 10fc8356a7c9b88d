/*
 * Holds a story with its freshness and a client time in three public final fields, set once by the
 * constructor and never checked for null.
 */
package com.facebook.api.story;

import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.graphql.model.GraphQLStory;

/**
 * One fetched story, where it came from and when the client got it.
 */
public class FetchSingleStoryResult {
  public final GraphQLStory story;
  public final DataFreshnessResult freshness;
  public final long clientTimeMs;

  public FetchSingleStoryResult(GraphQLStory story, DataFreshnessResult freshness, long clientTimeMs) {
    this.story = story;
    this.freshness = freshness;
    this.clientTimeMs = clientTimeMs;
  }
}
