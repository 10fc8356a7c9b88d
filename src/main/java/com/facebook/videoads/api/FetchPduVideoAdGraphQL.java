/*
 * Supplies the GraphQL query for the viewer's video ads to prefetch: each ad's video id and url,
 * its time range and its allowed connection types, plus the fetch interval.
 */
package com.facebook.videoads.api;

import com.facebook.graphql.query.GraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * Stand-in for the ad server's query for the viewer's list of video ads to prefetch; no ad server
 * answers here, so the prefetch stores nothing.
 */
public final class FetchPduVideoAdGraphQL {
  /**
   * Private, so instances come only from create().
   */
  private FetchPduVideoAdGraphQL() {
  }

  public static FetchPduVideoAdGraphQL create() {
    return new FetchPduVideoAdGraphQL();
  }

  /** The query; by its name and text (no persisted id is stored for it), whatever is asked. */
  public final GraphQlQueryString build(boolean persisted) {
    return new GraphQlQueryString("FetchPduVideoAds",
        "Query FetchPduVideoAds {viewer(){pdu_video_ads{fetch_interval,ads{video{id,playable_url},"
            + "time_range{start,end},valid_connection_types}}}}",
        null, null, ImmutableSet.<String>of(), new String[0]);
  }
}
